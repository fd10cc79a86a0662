/*
 * Bundles one MessageDigest with a view-model instance created per holder. SafeKeyGenerator
 * borrows these holders from a pool, hashes with the digest, and returns them.
 */
package app.cache;

import java.security.MessageDigest;

import app.ui.bindings.ApiClientHolder;
import app.ui.bindings.ESimViewModel;

public final class DigestHolder implements ApiClientHolder {
    public final ESimViewModel pool = new ESimViewModel();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ESimViewModel getPool() {
        return this.pool;
    }
}
