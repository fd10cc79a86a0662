/*
 * Sealed root of the actions handled by OnboardingViewModel.onAction.
 */
package com.alsabex.selfcare.v2.main.onboarding

sealed class OnboardingAction
