/*
 * Wraps a MainStore so LongValueAction can reach it.
 */
package app.store;

public final class StoreHolder {
    public final MainStore store;

    public StoreHolder(MainStore mainStore) {
        this.store = mainStore;
    }
}
