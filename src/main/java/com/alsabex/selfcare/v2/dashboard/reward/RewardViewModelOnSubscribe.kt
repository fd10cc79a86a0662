/*
 * Posts an empty state to the rewards view model as soon as the request is subscribed, before any
 * result arrives.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import io.reactivex.disposables.Disposable

internal class RewardViewModelOnSubscribe(private val viewModel: RewardViewModel)
    : (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        viewModel.postEmpty()
    }
}
