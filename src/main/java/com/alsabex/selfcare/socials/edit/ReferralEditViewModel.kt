/*
 * Turns sheet actions into requests. A submit calls editReferralCode on the io scheduler, hands
 * the subscribe, success and failure steps to three handler classes, and keeps the subscription in
 * disposables.
 */
package com.alsabex.selfcare.socials.edit

import com.alsabex.selfcare.core.api.RewardsApi
import com.alsabex.selfcare.socials.ReferralRepo
import error.ApiExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import ui.state.BaseEventViewModel

/**
 * The referral code editor: submits a new code and posts the sheet's states (progress while the
 * request runs, then the result).
 */
class ReferralEditViewModel(
    private val repo: ReferralRepo,
    private val rewardApi: RewardsApi,
) : BaseEventViewModel<ReferralEditAction>() {

    val apiExceptionHandler: ApiExceptionHandler by KoinJavaComponent.inject(ApiExceptionHandler::class.java)

    /**
     * Each submit starts a new request, and any earlier one is not cancelled. doOnSubscribe sits
     * below subscribeOn, so it runs on the subscribing thread as soon as subscribe is called,
     * while results come back on the main thread.
     */
    override fun handleAction(action: ReferralEditAction) {
        when (action) {
            is SubmitReferralCodeAction -> disposables.add(
                rewardApi.editReferralCode(action.code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ReferralEditViewModelHandleAction1(this))
                    .subscribe(ReferralEditViewModelHandleAction2(this), ReferralEditViewModelHandleAction3(this))
            )
        }
    }
}
