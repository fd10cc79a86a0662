/*
 * Settings event reporting a new enabled flag; the superclass constructor receives null.
 */
package com.alsabex.selfcare.v2.settings.viewmodel;

public final class SettingsEnabledChanged extends SettingsViewModelEvent {
    public final boolean enabled;

    public SettingsEnabledChanged(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }
}
