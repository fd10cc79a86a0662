/*
 * Text callback that ignores the text it receives and dispatches SnsSignUpFlowDialogFragment with
 * false to the fragment's view model.
 */
package com.alsabex.selfcare.v2.login

internal class OnViewCreatedTextListener(private val fragment: EmailSNSRegisterFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.viewModel.dispatchAction(SnsSignUpFlowDialogFragment, false)
    }
}
