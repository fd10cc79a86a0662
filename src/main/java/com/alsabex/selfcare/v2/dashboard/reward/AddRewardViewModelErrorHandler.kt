/*
 * Turns a failed add-reward request into view-model state. Four known codes, compared by their
 * errorCode value, are posted as a successful ErrorRewardsState so the sheet shows its
 * invalid-code message. Unmapped errors and all other codes are posted as errors.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.api.retrofit.exception.AppErrorCodes
import error.mapServiceError

internal class AddRewardViewModelErrorHandler(private val viewModel: AddRewardViewModel)
    : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        val mappedErrorCode = mapServiceError(3, p1)

        when {
            // A null mapping means the throwable matched no known service error, so it is posted
            // as is.
            mappedErrorCode == null -> return viewModel.postError(p1)
            mappedErrorCode.errorCode == AppErrorCodes.ERROR_CONSTRAINT_NOT_SUPPORTED.errorCode -> viewModel.postSuccess(ErrorRewardsState)
            mappedErrorCode.errorCode == AppErrorCodes.ERROR_MISSING_REQUEST_PARAMETERS.errorCode -> viewModel.postSuccess(ErrorRewardsState)
            mappedErrorCode.errorCode == AppErrorCodes.ERROR_CREATING_REFERRAL.errorCode -> viewModel.postSuccess(ErrorRewardsState)
            mappedErrorCode.errorCode == AppErrorCodes.REFERRAL_PROGRAM_INVALID_REQUEST.errorCode -> viewModel.postSuccess(ErrorRewardsState)
            else -> viewModel.postError(p1)
        }
    }
}
