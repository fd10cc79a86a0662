/*
 * Fills a DialogParams with the given title, message and positive label. It also sets a fixed
 * crossed icon, an empty negative label and dismissible set to true.
 */
package com.alsabex.selfcare.ui.esim

import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class  EsimQRInstallDialogParamsLambda(private val title: String,
                                       private val subtitle: String,
                                       private val positiveButtonText: String):(DialogParams) -> Unit{

    private val image = R.drawable.ic_popup_crossed

    private val negativeButtonText = ""

    private val isPositiveBtnVisible : Boolean = true

    override fun invoke(params: DialogParams) {
        params.title = title
        params.message = subtitle
        params.icon = image.toIntResource()
        params.positiveButton = positiveButtonText
        params.negativeButton = negativeButtonText
        // isPositiveBtnVisible is a constant true, so every dialog built here is dismissible.
        params.dismissible = isPositiveBtnVisible
    }

}
