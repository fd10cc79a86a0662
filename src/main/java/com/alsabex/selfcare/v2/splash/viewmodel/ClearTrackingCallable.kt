/*
 * Resets tracking state by writing null to three credential keys and false to the polling view
 * flag, as a Callable that returns Unit.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import java.util.concurrent.Callable

class ClearTrackingCallable(val viewModel: LaunchViewModel) : Callable<Unit> {

    override fun call() {
        with(viewModel) {
            credentialsPreferences.putString("product_id", null)
            credentialsPreferences.putString("link_type", null)
            credentialsPreferences.putString("source", null)
            userPreferences.putBoolean("polling_game_view_tracked_status", false)
        }
    }
}
