/*
 * Abstract unit of work exposed through a single no-argument execute method.
 */
package app.clevertap2;

public abstract class Task2 {

    public abstract void execute();
}
