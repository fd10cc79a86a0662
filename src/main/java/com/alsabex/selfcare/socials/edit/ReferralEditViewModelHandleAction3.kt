package com.alsabex.selfcare.socials.edit

import com.alsabex.api.retrofit.exception.AppErrorCodes

class ReferralEditViewModelHandleAction3(val viewModel: ReferralEditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val errorResponse = viewModel.apiExceptionHandler.toErrorResponse(error)
        // Only ERROR_RESOURCE_ALREADY_EXISTS gives an inline error; any other failure becomes
        // ReferralEditApiErrorResult, shown as a popup.
        if (errorResponse.errorCode == AppErrorCodes.ERROR_RESOURCE_ALREADY_EXISTS.errorCode) {
            viewModel.postSuccess(ReferralEditGenericError(errorResponse.message))
        } else {
            viewModel.postSuccess(ReferralEditApiErrorResult(errorResponse))
        }
    }
}
