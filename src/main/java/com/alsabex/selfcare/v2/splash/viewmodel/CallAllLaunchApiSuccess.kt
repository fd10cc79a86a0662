/*
 * Posts a successful state once the first-launch config and localization have both finished.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import ui.state.RewardStateSuccess

internal class CallAllLaunchApiSuccess(private val viewModel: LaunchViewModel) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        viewModel.postSuccess(RewardStateSuccess(true))
    }
}
