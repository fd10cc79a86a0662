/*
 * Fills DialogParams for an error popup with a title, a message, an image and an optional primary
 * button. The image is the crossed drawable unless another is given.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal class ShowErrorDialogLambda(
    private val title: String,
    private val subtitle: String,
    private val positiveButtonText: String?,
    private val image: Int = R.drawable.ic_popup_crossed
) :
    Function1<DialogParams, Unit> {

    override fun invoke(dialogParams: DialogParams) {

        dialogParams.title = title

        dialogParams.message = subtitle

        // The drawable id is converted with toIntResource before it is stored.
        dialogParams.image = image.toIntResource()

        // A null button text leaves primaryButton null, which is what the ErrorEvent path passes.
        dialogParams.primaryButton = positiveButtonText?.localize()

    }
}
