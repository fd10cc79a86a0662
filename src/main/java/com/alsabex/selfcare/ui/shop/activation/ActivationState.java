/*
 * Carries one enabled flag as a NavigationAction, passing null to the parent constructor.
 */
package com.alsabex.selfcare.ui.shop.activation;

public final class ActivationState extends NavigationAction {
    public final boolean enabled;

    public ActivationState(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }
}
