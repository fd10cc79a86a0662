package app.cachestore;

/**
 * A value read back from the cache (CacheEntry).
 */
public interface CacheValue {
}
