/*
 * When run, observes the view model's UI state and passes each state to handleUIState.
 */
package com.alsabex.selfcare.v2.splash

import androidx.lifecycle.Observer

internal class LaunchActivityRunnable(private val activity: LaunchActivity) : Runnable {

    override fun run() {
        activity.viewModel.state.observe(activity, Observer(activity::handleUIState))
    }
}
