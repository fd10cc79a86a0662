/*
 * Holds the carousel slides, the page-widget slides and the hideOnSkip flag carried through from
 * the action.
 */
package com.alsabex.selfcare.v2.main.onboarding

import androidx.annotation.Keep
import com.alsabex.commonui.fragments.onboarding.data.TutorialSlide

@Keep
data class OnboardingData(
    val items: List<TutorialSlide>,
    val onSkip: List<TutorialSlide>?,
    val hideOnSkip: Boolean
)
