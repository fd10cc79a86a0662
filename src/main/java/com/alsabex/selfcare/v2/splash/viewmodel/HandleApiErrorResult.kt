/*
 * Turns the fallback language-content result into the final state: true posts success, and false
 * posts the launch error captured at construction.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import ui.state.RewardStateSuccess

internal class HandleApiErrorResult(private val viewModel: LaunchViewModel, private val throwable: Throwable) :
  (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            viewModel.postSuccess(RewardStateSuccess(result))
        } else {
            viewModel.postError(throwable)
        }
    }
}
