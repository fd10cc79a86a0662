/*
 * Holds one parental-control setting entry; getId returns the PARENTAL_CONTROL_ITEM ordinal, so
 * every instance reports the same value whatever its own id field holds.
 */
package app.settings2

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.menu.SettingsEnum

class ParentalControlItem(
    title: String,
    description: String,
    @JvmField val id: String,
    @JvmField val price: String,
    @JvmField val popup_desc: String,
    @JvmField val pouup_title: String,
    helpInfoValue: String,
    helpInfoColor: String,
    action: Action?,
    @JvmField val enabled: Boolean
) : SettingItem {
    override fun getId() = SettingsEnum.PARENTAL_CONTROL_ITEM.ordinal
}
