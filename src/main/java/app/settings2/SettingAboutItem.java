/*
 * Models the about entry of a settings list as a value object. Equality, hashing and toString
 * depend only on settingsId, while getId returns the ABOUT_INFO ordinal whatever settingsId holds.
 */
package app.settings2;

import com.alsabex.selfcare.menu.SettingsEnum;

public final class SettingAboutItem implements SettingItem {
    public final int settingsId;

    public SettingAboutItem(int settingsId) {
        this.settingsId = settingsId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingAboutItem)) {
            return false;
        }
        SettingAboutItem settingAboutItem = (SettingAboutItem) other;
        return this.settingsId == settingAboutItem.settingsId;
    }

    @Override // app.settings2.SettingItem
    public final int getId() {
        // Returns the enum ordinal rather than settingsId, so two items with different settingsId
        // report the same id yet are not equal.
        return SettingsEnum.ABOUT_INFO.ordinal();
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.settingsId);
    }

    @Override
    public final String toString() {
        return "SettingAboutItem(settingsId=" + this.settingsId + ")";
    }
}
