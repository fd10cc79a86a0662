/*
 * Value object of four flags for the splash flow: registration, non-circle status, the
 * selected-telco and legacy-user condition, and whether consent must be shown. Equality, hashing
 * and toString all cover the four flags in the same order.
 */
package com.alsabex.selfcare.v2.splash.viewmodel;


public final class LaunchResult {
    public final boolean isSelectedTelcoActivatedAndLegacyUser;
    public final boolean nonCircleUser;
    public final boolean registered;
    public final boolean shouldShowConsent;

    public LaunchResult(boolean registered, boolean nonCircleUser, boolean isSelectedTelcoActivatedAndLegacyUser, boolean shouldShowConsent) {
        this.registered = registered;
        this.nonCircleUser = nonCircleUser;
        this.isSelectedTelcoActivatedAndLegacyUser = isSelectedTelcoActivatedAndLegacyUser;
        this.shouldShowConsent = shouldShowConsent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchResult)) {
            return false;
        }
        LaunchResult launchResult = (LaunchResult) obj;
        // Flags are compared in constructor-parameter order, and the first mismatch returns false.
        if (this.registered != launchResult.registered) {
            return false;
        }
        if (this.nonCircleUser != launchResult.nonCircleUser) {
            return false;
        }
        if (this.isSelectedTelcoActivatedAndLegacyUser != launchResult.isSelectedTelcoActivatedAndLegacyUser) {
            return false;
        }
        return this.shouldShowConsent == launchResult.shouldShowConsent;
    }

    public final int hashCode() {
        // Uses a 31-multiplier hash over registered, nonCircleUser,
        // isSelectedTelcoActivatedAndLegacyUser and shouldShowConsent. Boolean.hashCode gives 1231
        // for true and 1237 for false, so all-false gives ((1237*31+1237)*31+1237)*31+1237 =
        // 38079808, which fits in an int.
        return Boolean.hashCode(this.shouldShowConsent) + (Boolean.hashCode(this.isSelectedTelcoActivatedAndLegacyUser) + (Boolean.hashCode(this.nonCircleUser) + Boolean.hashCode(this.registered) * 31) * 31) * 31;
    }

    public final String toString() {
        return "LaunchResult(registered=" + this.registered + ", nonCircleUser=" + this.nonCircleUser + ", isSelectedTelcoActivatedAndLegacyUser=" + this.isSelectedTelcoActivatedAndLegacyUser + ", shouldShowConsent=" + this.shouldShowConsent + ")";
    }
}
