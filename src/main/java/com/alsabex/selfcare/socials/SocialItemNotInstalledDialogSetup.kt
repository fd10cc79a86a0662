/*
 * Fills a DialogParams with the localized title and message shown when a chosen share app is not
 * installed. ReferralOptionClickHandler uses it through CommonDialog.create.
 */
package com.alsabex.selfcare.socials

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

 object SocialItemNotInstalledDialogSetup : (DialogParams) -> Unit {
    override fun invoke(dialogParams: DialogParams) {
        dialogParams.apply {
            title = getLocalizedString("referral_code_platform_not_installed")
            message = getLocalizedString("referral_code_platform_not_installed_txt")
        }
    }
}
