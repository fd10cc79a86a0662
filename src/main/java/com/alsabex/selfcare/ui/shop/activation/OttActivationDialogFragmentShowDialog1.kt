/*
 * Fills a DialogParams for an error popup with the crossed icon. The title and subtitle are used
 * as given, while the button text is taken as a key.
 */
package com.alsabex.selfcare.ui.shop.activation

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.AndroidResources
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal class OttActivationDialogFragmentShowDialog1(
    private val title: String,
    private val subtitle: String,
    private val positiveButtonText: String?
) : (DialogParams) -> Unit {
    private val image: Int = R.drawable.ic_popup_crossed

    override fun invoke(params: DialogParams) {
        params.title = title
        params.message = subtitle
        params.icon = AndroidResources.toIntResource(image)
        // A null button text leaves positiveButton null instead of localizing anything.
        params.positiveButton = if (positiveButtonText != null) getLocalizedString(positiveButtonText) else null
    }
}
