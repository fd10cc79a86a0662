/*
 * Fills a DialogParams with a localized error title and the file-size validation message, setting
 * no button label.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

object FileSizeDialogLambda : (DialogParams) -> Unit {
    override fun invoke(dialogParams: DialogParams) = with(dialogParams) {
        title = getLocalizedString("error")
        message = getLocalizedString("intl_file_size_validation_body")
    }
}
