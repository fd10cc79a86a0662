/*
 * Takes an Observable and returns another Observable built from it.
 */
package app.rx;

public interface Operator {
    Observable apply(Observable downstream);
}
