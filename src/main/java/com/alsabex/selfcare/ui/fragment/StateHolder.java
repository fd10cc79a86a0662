/*
 * Implements StateHolderContract by holding the SupportSearchFragment given at construction.
 */
package com.alsabex.selfcare.ui.fragment;

import app.support.help.StateHolderContract;

public final class StateHolder implements StateHolderContract {
    public final SupportSearchFragment state;

    public StateHolder(SupportSearchFragment supportSearchFragment) {
        this.state = supportSearchFragment;
    }
}
