/*
 * Fills a DialogParams with a fixed success look: the checked-popup image as the icon, the
 * constructor title and subtitle as title and message, and an optional localized positive button.
 * The dialog can be both dismissed and cancelled.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class CustomDialogMaker(private val title: String, private val subtitle: String, private val positiveButtonText: String?) : (DialogParams) -> Unit {
    val image = R.drawable.ic_popup_checked
    override fun invoke(it: DialogParams) {
        it.run {
            this.title = this@CustomDialogMaker.title
            this.message = this@CustomDialogMaker.subtitle
            this.icon = image.toIntResource()
            // A null label leaves positiveButton null, so no positive button text is set.
            this.positiveButton = positiveButtonText?.localize()
            this.dismissible = true
            this.cancelable = true
        }
    }
}
