/*
 * Settings event carrying a selected count as a plain int, with no range check.
 */
package com.alsabex.selfcare.v2.settings.viewmodel;

public final class SettingsCountSelected extends SettingsViewModelEvent {
    public final int count;

    public SettingsCountSelected(int count) {
        super(null);
        this.count = count;
    }
}
