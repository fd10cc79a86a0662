/*
 * Fills a DialogParams with the constructor's title, message, icon resource and optional localized
 * positive button. Unlike the other makers here, it leaves dismissible and cancelable untouched,
 * so the defaults held by DialogParams apply.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class DialogMaker(private val title: String, private val subtitle: String, private val image: Int, private val positiveButtonText: String?) : (DialogParams) -> Unit {
    override fun invoke(it: DialogParams) {
        it.run {
            this.title = this@DialogMaker.title
            this.message = this@DialogMaker.subtitle
            this.icon = image.toIntResource()
            this.positiveButton = positiveButtonText?.localize()
        }
    }
}
