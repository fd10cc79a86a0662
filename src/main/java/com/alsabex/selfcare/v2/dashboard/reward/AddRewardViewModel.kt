package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.util.plusAssign
import com.alsabex.selfcare.util.retryPolicy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel

class AddRewardViewModel(
    private val rewardRepository: RewardApiSource
) : BaseEventViewModel() {

    override fun handleAction(action: Any) {
        // Only RewardEvent actions may be passed here; any other type fails this cast with a
        // ClassCastException.
        when (val event: RewardEvent = action as RewardEvent) {
            is AddPromoCodeAction -> {

                compositeDisposable += rewardRepository.rewardsApi.addPromoCode(event.request)
                    .retryWhen(retryPolicy(1L))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { stateLiveData.value = AddPromoCodeProcessingState(true) }
                    .subscribe(
                        { response ->
                            stateLiveData.value = AddPromoCodeProcessingState(false)
                            // Processing is cleared before the result state is posted, so
                            // observers hide progress before showing the outcome. Both run on the
                            // main thread.
                            stateLiveData.value = AddPromoCodeSuccessState(response)
                        }, { throwable ->
                            stateLiveData.value = AddPromoCodeProcessingState(false)
                            // Errors follow the same order: processing false, then the error
                            // state.
                            stateLiveData.value = AddPromoCodeErrorState(throwable)
                        })
            }

        }
    }

}
