/*
 * Maps a failed submit to a result: the resource-already-exists code yields a generic error shown
 * inline by the dialog, and any other code yields an API error shown in a popup.
 */
package com.alsabex.selfcare.socials.edit

import com.alsabex.api.retrofit.exception.AppErrorCodes
import io.reactivex.functions.Consumer

class ReferralEditViewModelHandleAction3(val viewModel: ReferralEditViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val errorResponse = viewModel.apiExceptionHandler.toErrorResponse(error)
        if (errorResponse.errorCode == AppErrorCodes.ERROR_RESOURCE_ALREADY_EXISTS.errorCode) {
            viewModel.postSuccess(ReferralEditGenericError(errorResponse.message))
        } else {
            viewModel.postSuccess(ReferralEditApiErrorResult(errorResponse))
        }
    }
}
