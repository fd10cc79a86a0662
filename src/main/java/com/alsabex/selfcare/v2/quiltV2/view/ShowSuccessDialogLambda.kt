/*
 * Fills DialogParams for a success popup, with the checked drawable as the default image and an
 * optional primary button.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal class ShowSuccessDialogLambda(
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val positiveButtonText: String?,
    private val image: Int = R.drawable.ic_popup_checked
) :
    Function1<DialogParams, Unit> {

    override fun invoke(dialogParams: DialogParams) {

        dialogParams.title = title

        dialogParams.message = subtitle

        // The description goes into the subtitle field, while the constructor's subtitle goes into
        // the message. The subscribe path passes an empty description.
        dialogParams.subtitle = description

        // The drawable id is converted with toIntResource. A null button text leaves primaryButton
        // null.
        dialogParams.image = image.toIntResource()

        dialogParams.primaryButton = positiveButtonText?.localize()

    }
}
