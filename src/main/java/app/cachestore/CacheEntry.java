/*
 * Mutable cache record: a byte payload, the transcoder for it, three timestamps and a lifetime in
 * milliseconds.
 */
package app.cachestore;

import codec.Transcoder;

import java.util.concurrent.TimeUnit;

public final class CacheEntry implements CacheValue {
    public long lastWriteTime;
    public long lastReadTime;
    public long refreshTime;
    public byte[] payload;
    public Transcoder store;
    public long ttlMillis;

    public CacheEntry(Transcoder store) {
        this.store = store;
        // Default lifetime is one hour, 3,600,000 milliseconds.
        this.ttlMillis = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);
    }
}
