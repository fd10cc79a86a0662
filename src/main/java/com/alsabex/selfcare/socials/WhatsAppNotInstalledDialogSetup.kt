/*
 * Fills a DialogParams with the localized not-installed title and message for WhatsApp, using the
 * same keys as SocialItemNotInstalledDialogSetup.
 */
package com.alsabex.selfcare.socials

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

object WhatsAppNotInstalledDialogSetup : (DialogParams) -> Unit {
    override fun invoke(dialogParams: DialogParams) {
        dialogParams.apply {
            title = getLocalizedString("referral_code_platform_not_installed")
            message = getLocalizedString("referral_code_platform_not_installed_txt")
        }
    }
}
