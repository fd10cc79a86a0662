package onboardingflow

import app.compat.Listener

/**
 * The host of the onboarding tutorial, told when the user has gone through it or skipped it: the
 * tutorial fragment calls its host's [Listener.execute].
 */
interface OnboardingCallbacks : Listener {
    fun onOnboardingFinished()

    override fun execute() = onOnboardingFinished()
}
