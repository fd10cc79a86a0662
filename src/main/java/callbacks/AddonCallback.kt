/*
 * Five callbacks a listener of add-on changes implements: an item added or removed, a popup shown,
 * a refresh, and a boost change with a flag.
 */
package callbacks

import com.alsabex.api.model.account.BoostAddonModel
import com.alsabex.api.model.account.PopupModel
import i18nconfig.NotificationItem

/** A listener of the add-on store's events. */
interface AddonCallback {
    fun onItemAdded(notificationItem: NotificationItem)
    fun onPopupShown(popupModel: PopupModel)
    fun onRefresh()
    fun onItemRemoved(notificationItem: NotificationItem)
    fun onBoostChanged(boostAddonModel: BoostAddonModel, flag: Boolean)
}
