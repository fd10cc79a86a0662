/*
 * Immutable user-rewards state holding whether auto-renewal is on. Equality, hashing and text form
 * depend only on that flag, so two instances with the same value are interchangeable.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel;

public final class AutoRenewalSuccess extends UserRewardsState {
    public final boolean autoRenew;

    public AutoRenewalSuccess(boolean autoRenew) {
        super();
        this.autoRenew = autoRenew;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoRenewalSuccess)) {
            return false;
        }
        return this.autoRenew == ((AutoRenewalSuccess) obj).autoRenew;
    }

    public final int hashCode() {
        // Equal flags give equal hashes, which matches equals.
        return Boolean.hashCode(this.autoRenew);
    }

    public final String toString() {
        return "AutoRenewalSuccess(autoRenew=" + this.autoRenew + ")";
    }
}
