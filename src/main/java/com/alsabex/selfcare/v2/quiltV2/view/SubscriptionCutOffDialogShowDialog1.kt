/*
 * Builds a setup block that copies the captured texts and image onto a DialogParams. Note the
 * shift: subtitle fills message, and description fills subtitle. A null positiveButtonText leaves
 * positiveButton null; otherwise it is localized.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class SubscriptionCutOffDialogShowDialog1(private val title: String,
                                          private val subtitle: CharSequence,
                                          private val description: String?,
                                          private val image: Int,
                                          private val positiveButtonText: String?) : Function1<Any?, Unit> {

    /**
     * Throws when given anything other than DialogParams.
     */
    override fun invoke(it: Any?) {
        (it as DialogParams).apply {
            this.title = this@SubscriptionCutOffDialogShowDialog1.title
            message = this@SubscriptionCutOffDialogShowDialog1.subtitle
            this.subtitle = description
            // The drawable id is wrapped with toIntResource before it is set as the icon.
            icon = image.toIntResource()
            positiveButton = positiveButtonText?.localize()
        }
    }
}
