/*
 * Fills dialog parameters in place from an ErrorResponse2: its message and title are localized,
 * and the icon is set to the crossed popup drawable.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams
import error.ErrorResponse2

class ErrorDialogBuilder(private val errorResource: ErrorResponse2) : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        with(params) {
            message = errorResource.message.localize()
            title = errorResource.title.localize()
            icon = R.drawable.ic_popup_crossed.toIntResource()
        }
    }
}
