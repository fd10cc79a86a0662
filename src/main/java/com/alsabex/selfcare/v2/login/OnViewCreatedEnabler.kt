/*
 * Callback that sets the fragment's bContinue enabled flag to the Boolean it receives.
 */
package com.alsabex.selfcare.v2.login

internal class OnViewCreatedEnabler(val fragment: EmailSNSRegisterFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.bContinue.isEnabled = enabled
    }
}
