package com.alsabex.selfcare.socials

import com.alsabex.quilt.utils.RetryTransformer
import com.alsabex.selfcare.util.addDisposable
import ui.state.BaseEventViewModel

class ReferralSheetViewModel(private val referralRepo: ReferralRepo) :
    BaseEventViewModel<ReferralSheetAction, ReferralSheetState>() {


    /**
     * Each LoadReferralOptions starts a new request. Its result is set on state, which the dialog
     * observes.
     */
    override fun handleAction(action: ReferralSheetAction) {
        when (action) {
            is LoadReferralOptions -> {
                referralRepo.quiltApi.getReferralOptions()
                    .compose(RetryTransformer(1L, 1))
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a())
                    .subscribe({ inquiries ->
                        state.value = ReferralOptionsLoaded(inquiries)
                    }, { }).apply {
                        // Tracked in disposables so the request can be disposed together with the
                        // view model's other subscriptions.
                        disposables.addDisposable(this)
                    }
            }
        }
    }
}
