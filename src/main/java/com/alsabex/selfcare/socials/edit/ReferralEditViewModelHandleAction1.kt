/*
 * Called with the subscription's Disposable, it only asks the view model to post an empty state.
 */
package com.alsabex.selfcare.socials.edit

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ReferralEditViewModelHandleAction1(val viewModel: ReferralEditViewModel) : Consumer<Disposable> {
    override fun accept(subscription: Disposable) {
        viewModel.postEmpty()
    }
}
