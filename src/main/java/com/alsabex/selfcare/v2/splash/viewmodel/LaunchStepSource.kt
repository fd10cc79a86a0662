/*
 * Supplies the single boolean checks that LaunchViewModel runs during launch. Each value is read
 * from the view model's preference stores or feature flags at the moment the Single is subscribed,
 * not when it is created. The location number picks the check, and every branch emits exactly one
 * success.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import preferences.PersistentPreferences

// Runs the launch check selected by [location]; the launch count step emits whether the app was launched before.
internal class LaunchStepSource(
    private val viewModel: LaunchViewModel,
    private val location: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (location) {
            // A stored count of zero gives false, so a fresh install reports no earlier launch.
            0 -> emitter.onSuccess(viewModel.userGuidePreferences.getInt("launch_count") > 0)
            // True only for a non-circles user while the non-circles feature flag is off.
            1 -> emitter.onSuccess(viewModel.credentialsPreferences.isNonCircles && !viewModel.featureFlags.nonCirclesEnabled)
            // An absent consent key counts as true, so with the feature on the screen shows until
            // the key is stored as false.
            2 -> emitter.onSuccess(
                viewModel.featureFlags.consentEnabled && viewModel.persistentPreferences.getBooleanOrDefault(
                    PersistentPreferences.KEY_SHOW_CONSENT_SCREEN,
                    true
                )
            )
            // Location 4, or any value outside 0 to 3, reads the registered flag instead.
            3 -> emitter.onSuccess(viewModel.telcoUserPreferences.isTelcoStatusActive())
            else -> emitter.onSuccess(viewModel.credentialsPreferences.getBoolean("registered"))
        }
    }
}
