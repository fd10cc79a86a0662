package com.alsabex.selfcare.v2.main.onboarding

/** The onboarding slides loaded from the `app-onboarding` page, posted as the view model's success. */
data class OnboardingLoaded(val data: OnboardingData)
