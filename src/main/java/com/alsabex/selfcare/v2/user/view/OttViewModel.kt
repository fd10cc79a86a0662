/*
 * Handles actions posted to this view model. Parameter and resend actions each call the user
 * service with one retry, run it on the io scheduler and deliver on the main thread. Their
 * subscribe, success and error steps go to handler objects built around this instance, and each
 * subscription joins the shared disposables. A text action only posts whether the entered code has
 * six characters. Clearing the view model also cancels any countdown timer that callers stored in
 * countDownTimer.
 */
package com.alsabex.selfcare.v2.user.view

import app.credit.OttResponse
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.login.OtpCountdownTimer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel
import userdata.UserServiceHolder

class OttViewModel(
    private val ottRepository: UserServiceHolder,
) : BaseEventViewModel<Any>() {
    var otpCode: String? = null

    var countDownTimer: OtpCountdownTimer? = null

    override fun onAction(action: Any) {
        // The cast throws a ClassCastException for anything that is not an OttState, so callers
        // must only send OttState subtypes.
        action as OttState
        when (action) {
            is OttParamsState -> {
                UiUtils2.addDisposable(
                    disposables,
                    ottRepository.userService.getOtt(action.body)
                        .compose(UiUtils2.retryPolicy(1L)).cast(OttResponse::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            OttViewModelHandleAction1(this)(it)
                        }
                        .subscribe(OttViewModelHandleAction2(this)::invoke, OttViewModelHandleAction3(this)::invoke)
                )
            }

            is OttResendState -> {
                UiUtils2.addDisposable(
                    disposables,
                    ottRepository.userService.resendOtt(action.body)
                        .compose(UiUtils2.retryPolicy(1L)).cast(OttResponse::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            OttViewModelHandleAction4(this)(it)
                        }
                        .subscribe(OttViewModelHandleAction5(this)::invoke, OttViewModelHandleAction6(this)::invoke)
                )
            }

            is OttTextState -> {
                // Exact length only: "12345" and "1234567" give false, "123456" gives true.
                val canProceed = action.ottText.length == 6
                postSuccess(BillsEmailViewHolder(canProceed))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The timer is null unless a caller set it; cancelling here stops it from running after
        // the view model is cleared.
        countDownTimer?.cancel()
    }

    companion object
}
