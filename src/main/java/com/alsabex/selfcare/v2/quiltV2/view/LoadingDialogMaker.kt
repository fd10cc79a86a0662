/*
 * Fills a DialogParams for a processing dialog with the timer image, the constructor's title and
 * message, and an optional localized positive button.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class LoadingDialogMaker(private val title: String, private val subtitle: String, private val positiveButtonText: String?,val isPositiveBtnVisible:Boolean=false) : (DialogParams) -> Unit {
    val image = R.drawable.processing_timer
    override fun invoke(it: DialogParams) {
        it.run {
            this.title = this@LoadingDialogMaker.title
            this.message = this@LoadingDialogMaker.subtitle
            this.icon = image.toIntResource()
            this.positiveButton = positiveButtonText?.localize()
            // Dismissible only when isPositiveBtnVisible is true, which defaults to false;
            // cancelable is not set here.
            this.dismissible = isPositiveBtnVisible
        }
    }
}
