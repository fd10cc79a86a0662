/*
 * Callable that fills a DialogParams with the text, icon and optional positive-button label it
 * captured at construction.
 */
package com.alsabex.selfcare.ui.namingline

import androidx.annotation.DrawableRes
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal class DialogParamsConfigurer(
    private val title: String,
    private val subtitle: String,
    private val desc: String,
    @DrawableRes val image: Int,
    private val positiveButtonText: String?
) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.apply {
            this.title = this@DialogParamsConfigurer.title
            // The fields cross over: the constructor's subtitle becomes the dialog message, and
            // desc becomes the dialog subtitle.
            message = this@DialogParamsConfigurer.subtitle
            this.subtitle = this@DialogParamsConfigurer.desc
            icon = image.toIntResource()
            // A null label leaves positiveButton null; otherwise the label is passed through
            // localize().
            positiveButton = positiveButtonText?.localize()
        }
    }
}
