/*
 * Action that requests onboarding; ignorePreferenceCheck skips the stored show check.
 */
package com.alsabex.selfcare.v2.main.onboarding

data class FetchOnboarding(val hideOnSkip: Boolean, val ignorePreferenceCheck: Boolean = false): OnboardingAction()
