package com.alsabex.selfcare.v2.splash.viewmodel

import app.rx.d0_2
import app.rx.f0_2
import preferences.PersistentPreferences

// Runs the launch check selected by [location]; the launch count step emits nothing.
internal class LaunchStepSource(
    private val viewModel: LaunchViewModel,
    private val location: Int
) : f0_2<Any> {

    override fun subscribe(emitter: d0_2<Any>) {
        // Locations 0 to 3 select a check; any other value, including 4, reads the "registered"
        // flag.
        when (location) {
            0 -> viewModel.userGuidePreferences.getInt("launch_count")
            // True only for a non-Circles user while the non-Circles feature flag is off.
            1 -> emitter.onSuccess(viewModel.credentialsPreferences.isNonCircles && !viewModel.featureFlags.nonCirclesEnabled())
            // Consent shows only when its flag is on; a missing preference counts as true.
            2 -> emitter.onSuccess(
                viewModel.featureFlags.consentEnabled() && viewModel.persistentPreferences.getBooleanOrDefault(
                    PersistentPreferences.KEY_SHOW_CONSENT_SCREEN,
                    true
                )
            )
            3 -> emitter.onSuccess(viewModel.telcoUserPreferences.isTelcoStatusActive())
            else -> emitter.onSuccess(viewModel.credentialsPreferences.getBoolean("registered"))
        }
    }
}
