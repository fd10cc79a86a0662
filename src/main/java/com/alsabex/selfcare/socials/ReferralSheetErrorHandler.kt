/*
 * Forwards any error it receives to the view model's postError.
 */
package com.alsabex.selfcare.socials

class ReferralSheetErrorHandler(private val viewModel: ReferralSheetViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.postError(e)
    }
}
