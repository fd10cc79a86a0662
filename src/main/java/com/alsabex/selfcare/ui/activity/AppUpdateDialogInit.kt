/*
 * Fills the dialog parameters for the app update prompt with a localized title, message and
 * buttons, and picks a forced or optional form from remote config.
 */
package com.alsabex.selfcare.ui.activity

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

// lambda from BaseFragmentActivity.checkAppUpdate
internal class AppUpdateDialogInit internal constructor(private val activity: BaseFragmentActivity) : (DialogParams) -> Unit {
    override fun invoke(builder: DialogParams) {
        builder.title = getLocalizedString("force_update_title")
        builder.message = getLocalizedString("force_update_msg")
        // Equal priorities mean a forced update, so only the upgrade button is set and cancelable
        // is left untouched.
        if (activity.remoteConfig.value.appUpdateInfo.priority == activity.forceUpdatePriority) {
            builder.positiveButton = getLocalizedString("upgrade_now")
        } else {
            builder.positiveButton = getLocalizedString("upgrade_now")
            builder.negativeButton = getLocalizedString("cancel")
            builder.cancelable = true
        }
    }
}
