/*
 * Fills dialog parameters from the values captured at construction: the title, the message, an
 * icon converted from the image id, and a localized positive button label, left null when no text
 * is given.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class RedeemRewardDialogFragmentShowDialog1(private val title: String, private val subtitle: String, private val image: Int, private val positiveButtonText: String?): Function1<DialogParams, Unit> {

    override fun invoke(params: DialogParams) {
        params.title = title
        params.message = subtitle
        params.icon = image.toIntResource()
        params.positiveButton = positiveButtonText?.localize()
    }
}
