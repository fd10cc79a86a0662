package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.util.retryPolicy
import com.alsabex.selfcare.v2.dashboard.reward.model.Reward
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import preferences.GlobalConfigPreferences
import ui.state.BaseEventViewModel

/**
 * The rewards of one tab: granted ones for the active tab, redeemed, fulfilled and expired ones for
 * the past tab. Each load posts the list, or the tab's empty state, on stateLiveData
 * (RewardViewModelRewardsHandler).
 */
class RewardViewModel(
    private val rewardRepository: RewardApiHolder,
    val globalConfigPreferences: GlobalConfigPreferences
) : BaseEventViewModel<RewardEvent>() {

    override fun handleAction(action: RewardEvent) {
        when (action) {
            LoadActiveRewards -> load("GRANTED", RewardViewModelRewardsHandler(this, true))
            LoadPastRewards -> load("REDEEMED,FULFILLED,EXPIRED", RewardViewModelRewardsHandler(this, false))
            else -> {}
        }
    }

    /** The tabs read their lists, or their empty states, from stateLiveData. */
    override fun postSuccess(arg: Any?) {
        stateLiveData.value = arg
    }

    private fun load(states: String, onRewards: (List<Reward>) -> Unit) {
        rewardRepository.rewardsApi.getRewardList(states)
            .compose(retryPolicy(1L))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { RewardViewModelOnSubscribe(this)(it) }
            .subscribe({ @Suppress("UNCHECKED_CAST") onRewards(it as List<Reward>) }, RewardViewModelErrorHandler(this))
            .let { UiUtils2.addDisposable(disposables, it) }
    }
}
