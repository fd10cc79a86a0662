/*
 * Turns a redeem event into one of two reward-redemption API calls. The request body is filled
 * from the line currently selected in multi-line preferences. For the "other" variant it also
 * takes the event's text-input map and the stored user id. Each call runs on the IO scheduler, is
 * delivered on the main thread and goes through UiUtils2.retryPolicy(1L). Its subscription is
 * handed to UiUtils2.addDisposable with the view model's disposables.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.dashboard.reward.RewardApiHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel

class RedeemViewModel(
    private val rewardRepository: RewardApiHolder,
    private val multiLinePreferences: MultiLinePreferences,
    private val credentialsPreferences: CredentialsPreferences
) : BaseEventViewModel<BenefitsEvent>() {

    override fun handleAction(action: BenefitsEvent) {
        // Both branches post an empty state on subscribe and post the (empty) response on success;
        // errors go to postError.
        when (action) {
            is RedeemRequested -> {
                val rewardId = action.rewardId
                // Only the exact string "other" selects the for-other call; every other value
                // falls through to the plain request.
                val isForOther = action.redeemType == "other"
                // getSelectedTelcoName and getSelectedTelcoId fill serviceAccountId and msisdn
                // positionally in both request bodies, so their order must match the constructors.
                val serviceId = multiLinePreferences.getSelectedTelcoName()
                // Sent as an empty string rather than null when no line is selected.
                val billingAccountId = multiLinePreferences.getSelectedTelcoLine()?.billingInfo?.billingAcctNo.orEmpty()
                val msisdn = multiLinePreferences.getSelectedTelcoId()
                // The map may be null, making every personal field null; a key missing from the
                // map also yields null for that field.
                val textInput = action.textInput
                if (isForOther) {
                    rewardRepository.rewardsApi.rewardRedeemForOther(
                        rewardId,
                        RewardRedeemRequestForOther(
                            serviceId,
                            billingAccountId,
                            msisdn,
                            textInput?.get("txtFirstName"),
                            textInput?.get("txtLastName"),
                            textInput?.get("txtEmail"),
                            textInput?.get("txtContactNumber"),
                            customerId = credentialsPreferences.getUserId()
                        )
                    )
                        .compose(UiUtils2.retryPolicy(1L))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { postEmpty() }
                        .subscribe({ postSuccess(it) }, ::postError).run {
                            // The subscription is stored in disposables rather than discarded.
                            UiUtils2.addDisposable(disposables, this)
                        }
                } else {
                    // The plain body leaves customerId at its default null, unlike the for-other
                    // body.
                    rewardRepository.rewardsApi.rewardRedeem(
                        rewardId,
                        RewardRedeemRequest(serviceId, billingAccountId, msisdn)
                    )
                        .compose(UiUtils2.retryPolicy(1L))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { postEmpty() }
                        .subscribe({ postSuccess(it) }, ::postError).run {
                            UiUtils2.addDisposable(disposables, this)
                        }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
