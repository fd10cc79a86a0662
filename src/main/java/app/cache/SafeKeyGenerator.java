/*
 * Turns cache keys into hex strings of their message digest. Results are memoised in a 1000-entry
 * cache, and digest holders are borrowed from a pool of 10. Lookups and inserts lock the cache,
 * and encoding locks the shared character buffer.
 */
package app.cache;

import androidx.core.view.h1_2;

import app.tasks.ActivityResultHandler;
import app.ui.bindings.ListenerBindings;
import keys.FaqSection;
import support.ConfigRepository;
import util.AutoRenewalActionData;
import util.BenefitPagerFragment;

public final class SafeKeyGenerator {

    public final ActivityResultHandler digestPool;
    public final BenefitPagerFragment memoryCache = new BenefitPagerFragment(1000L);

    public SafeKeyGenerator() {
        this.digestPool = ListenerBindings.createBinding(10, new ConfigRepository(this, 21));
    }

    public final String getSafeKey(FaqSection key) {
        String safeKey;
        // The cache is locked only around get and put, so two threads can both miss and compute
        // the same key. Both produce the same string.
        synchronized (this.memoryCache) {
            safeKey = (String) this.memoryCache.get(key);
        }
        if (safeKey == null) {
            // The holder is borrowed here and returned in the finally block, so it goes back to
            // the pool even if hashing throws.
            DigestHolder digestHolder = (DigestHolder) this.digestPool.get();
            h1_2.e(digestHolder);
            try {
                key.updateDigest(digestHolder.digest);
                byte[] digestValue = digestHolder.digest.digest();
                char[] buffer = AutoRenewalActionData.buffer;
                // Hex-encodes the digest into the shared buffer
                synchronized (buffer) {
                    for (int idx = 0; idx < digestValue.length; idx++) {
                        int byteValue = digestValue[idx];
                        // Each byte gives two hex digits. For example, byte −1 masks to 255, so
                        // both indices are 15; byte 0x3A gives indices 3 and 10.
                        int upperHalf = (byteValue & 255) >>> 4;
                        int pos = idx * 2;
                        char[] digits = AutoRenewalActionData.digits;
                        buffer[pos] = digits[upperHalf];
                        buffer[pos + 1] = digits[byteValue & 15];
                    }
                    safeKey = new String(buffer);
                }
            } finally {
                this.digestPool.release(digestHolder);
            }
        }
        // A key that was already cached is put again, which refreshes its entry in the cache.
        synchronized (this.memoryCache) {
            this.memoryCache.put(key, safeKey);
        }
        return safeKey;
    }
}
