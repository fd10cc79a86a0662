/*
 * Sends a promo-code request through the rewards API and reports its progress and outcome as
 * LiveData states. The request runs on the IO scheduler and results come back on the main thread.
 * Each outcome first clears the processing flag, then posts a success or error state, then hands
 * the value to a separate handler.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.util.retryPolicy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel

class AddRewardViewModel(
    private val rewardRepository: RewardApiHolder
) : BaseEventViewModel<RewardEvent>() {

    override fun handleAction(action: RewardEvent) {
        // Only adding a promo code is handled here; other rewards events do nothing.
        when (val event = action) {
            is AddPromoCodeAction -> {

                // The subscription is registered in compositeDisposable. Both doOnSubscribe blocks
                // run at subscription time, in order, before any response arrives.
                compositeDisposable.add(rewardRepository.rewardsApi.addPromoCode(event.request)
                    .compose(retryPolicy(1L))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { AddRewardViewModelOnSubscribe(this)(it) }
                    .doOnSubscribe { stateLiveData.value = AddPromoCodeProcessingState(true) }
                    .subscribe(
                        { response ->
                            stateLiveData.value = AddPromoCodeProcessingState(false)
                            stateLiveData.value = AddPromoCodeSuccessState(response)
                            // A response that is not a List reaches the handler as null.
                            AddRewardViewModelResultHandler(this)(response as? List<Any?>)
                        }, { throwable ->
                            stateLiveData.value = AddPromoCodeProcessingState(false)
                            stateLiveData.value = AddPromoCodeErrorState(throwable)
                            AddRewardViewModelErrorHandler(this)(throwable)
                        }))
            }
            else -> {}
        }
    }

}
