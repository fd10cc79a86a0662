/*
 * Fills a DialogParams with the localized claim-failure title and message and a crossed icon. The
 * add-reward sheet passes it to CommonDialog.make to build its error dialog.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.AndroidResources
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal object AddRewardBottomSheetCommonErrorAction : (DialogParams) -> Unit {

    override fun invoke(p1: DialogParams) {
        p1.apply {
            title = getLocalizedString("promo_code_dialog_claim_failure_title")
            message = getLocalizedString("promo_code_dialog_claim_failure_desc")
            icon = AndroidResources.toIntResource(R.drawable.ic_popup_crossed)
        }
    }
}
