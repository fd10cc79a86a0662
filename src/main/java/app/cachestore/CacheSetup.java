/*
 * Sets up the inherited builder value, cast to CacheEntry, storing a DataMode key seed in
 * lastReadTime and an XorCodec as its store.
 */
package app.cachestore;

import builders.BaseBuilder;

import codec.XorCodec;

import com.alsabex.cache.core.DataMode;

public final class CacheSetup extends BaseBuilder {

    public static final CacheReader companion = CacheReader.INSTANCE;

    public CacheSetup() {
        super(6);
        ((CacheEntry) this.value).lastReadTime = DataMode.Obfuscated.keySeed();
        ((CacheEntry) this.value).store = new XorCodec();
    }
}
