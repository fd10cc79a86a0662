package com.alsabex.selfcare.v2.user.view

import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.login.OttCountDownTimer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel
import userdata.UserServiceHolder

class OttViewModel(
    private val ottRepository: UserServiceHolder,
) : BaseEventViewModel() {
    var otpCode: String? = null

    var countDownTimer: OttCountDownTimer? = null

    override fun handleAction(action: Any) {
        // Any action that is not an OttState throws ClassCastException here, so callers may only
        // send OttState values.
        action as OttState
        when (action) {
            is OttState.OttParamsState -> {
                // The request is added to disposables so it is tied to this view model's lifetime.
                UiUtils.addDisposable(
                    disposables,
                    ottRepository.userService.getOtt(action.body)
                        .retryWhen(UiUtils.retryPolicy<Any>(1L))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // doOnSubscribe sits below retryWhen, so loading is posted once per
                            // action, not again on each retry.
                            postLoading()
                        }
                        .subscribe(
                            {
                                postSuccess(it)
                            },
                            {
                                postThrowable(it)
                            }
                        )
                )
            }

            is OttState.OttResendState -> {
                UiUtils.addDisposable(
                    disposables,
                    ottRepository.userService.resendOtt(action.body)
                        .retryWhen(UiUtils.retryPolicy<Any>(1L))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            postLoading()
                        }
                        .subscribe(
                            {
                                // The countdown restarts only after a resend succeeds; a failed
                                // resend leaves the timer as it was.
                                countDownTimer?.start()
                                postSuccess(it)
                            },
                            {
                                postThrowable(it)
                            }
                        )
                )
            }

            is OttState.OttTextState -> {
                // Only the length is checked: exactly six characters enables proceeding, whatever
                // the characters are; five or seven gives false.
                val canProceed = action.ottText.length == 6
                postSuccess(BillsEmailViewHolder(canProceed))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops the countdown from firing once the view model is cleared.
        countDownTimer?.cancel()
    }

    companion object
}
