package builders;

import app.cachestore.CacheEntry;

/**
 * Base of the value builders: the constructor's kind picks the value built (6, a cache entry with
 * no store yet); a subclass fills it in, and {@link #getInstance()} hands it out.
 */
public abstract class BaseBuilder {
    protected Object value;

    protected BaseBuilder(int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("unknown builder kind " + kind);
        }
        value = new CacheEntry(null);
    }

    public final CacheEntry getInstance() {
        return (CacheEntry) value;
    }
}
