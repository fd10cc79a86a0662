/*
 * Publishes each combined launch result to the view model, replacing any earlier value.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal class SyncServerSettingOnResult(private val viewModel: LaunchViewModel) :
  (LaunchResult) -> Unit {

    override fun invoke(launchResult: LaunchResult) {
        viewModel.result.value = launchResult
    }
}
