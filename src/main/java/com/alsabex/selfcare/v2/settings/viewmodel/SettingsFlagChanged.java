/*
 * Settings event with no payload; its boolean argument is discarded.
 */
package com.alsabex.selfcare.v2.settings.viewmodel;

public final class SettingsFlagChanged extends SettingsViewModelEvent {
    public SettingsFlagChanged(boolean value) {
        super(null);
    }
}
