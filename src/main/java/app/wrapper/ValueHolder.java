/*
 * Wraps one fixed value together with a mutable flag that starts false.
 */
package app.wrapper;

public final class ValueHolder {

    public final Object value;
    public boolean flagged;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
