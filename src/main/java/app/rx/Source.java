/*
 * Anything an Observer can subscribe to in order to receive events.
 */
package app.rx;

public interface Source {
    void subscribe(Observer observer);
}
