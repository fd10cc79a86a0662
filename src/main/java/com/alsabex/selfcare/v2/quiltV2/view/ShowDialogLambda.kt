/*
 * Copies seven captured dialog values into a CommonDialogParams.
 * OnViewCreatedSubscriptionCutOffLambda runs it on a fresh params object and then copies those
 * fields into a dialog's argument bundle.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import app.commondialog.CommonDialogParams
import com.alsabex.api.model.common.Action

internal class ShowDialogLambda(
    private val title: String,
    private val subtitle: String,
    private val description: String?,
    private val positiveButtonText: String,
    private val negativeButtonText: String,
    private val isSubscribed: Boolean,
    private val faq: Action.Faq?
) :
    Function1<CommonDialogParams, Unit> {

    override fun invoke(dialogParams: CommonDialogParams) {

        dialogParams.title = title

        // The constructor's subtitle goes into the message field. The negative text is empty
        // unless the subtitle was a template.
        dialogParams.message = subtitle

        dialogParams.description = description

        dialogParams.positiveButtonText = positiveButtonText

        dialogParams.negativeButtonText = negativeButtonText

        dialogParams.isSubscribed = isSubscribed

        dialogParams.faq = faq
    }
}
