/*
 * Activates an OTT subscription and then polls its status until an activation URL arrives.
 * onAction sends the activation request on the io scheduler with the default retry policy. Once
 * that succeeds on the main thread, startPolling queries the status on each timer tick until 60
 * seconds pass or stopPollingSubject fires. A non-blank activation handle ends polling and is
 * posted as an OpenUrlAction. A failed request, or a timeout while activation is still pending, is
 * posted as an error.
 */
package com.alsabex.selfcare.ui.shop.activation

import com.alsabex.api.model.subscription.ActivationRequest
import com.alsabex.api.model.subscription.OTTActivationStatusResponse
import com.alsabex.selfcare.data.local.user.UserPreferences
import subscription.SubscriptionRepository
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ui.state.BaseEventViewModel
import java.util.concurrent.TimeUnit

class OttActivationViewModel(
    private val subscriptionRepository: SubscriptionRepository,
    private val securePrefs: UserPreferences,
) : BaseEventViewModel<ActivationAction>() {

    private val pollingInterval = 5L
    private val pollingTimeout = 60L
    private val stopPollingSubject = PublishSubject.create<Unit>()

    /**
     * Stays true until a non-blank handle arrives; doOnComplete reads it to tell a timeout from a
     * success.
     */
    private var activationPending = true

    override fun onAction(action: ActivationAction) {
        when (action) {
            is OttActivateSubscription -> {
                val ottActivation = action.ottActivation
                UiUtils2.addDisposable(
                    disposables,
                    subscriptionRepository.api.activateOttSubscription(
                        ottActivation.subscriptionId!!,
                        ActivationRequest(ottActivation.productId!!)
                    )
                        .compose(UiUtils2.defaultRetryPolicy())
                        .map {
                            securePrefs.getString2("user_email")
                        }
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { postEmpty() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            startPolling(
                                pollingInterval,
                                ottActivation.productId,
                                ottActivation.subscriptionId
                            )
                        }, {
                            postError(it)
                        })
                )
            }
        }
    }

    private fun startPolling(
        pollingIntervalSeconds: Long,
        productId: String?,
        subscriptionId: String?
    ) {

        // With a missing id, polling never starts and nothing further is posted.
        if (productId.isNullOrBlank() || subscriptionId.isNullOrBlank()) return

        val pollingTimer = Observable.defer(
            PollingTimerCallable(this, pollingIntervalSeconds)
        )

        // amb mirrors whichever source emits first: the 60-second timer or stopPollingSubject.
        // Ticks come at 0, 5, 10 and so on seconds, so about twelve status checks fit before the
        // timeout completes the stream.
        val pollingTimerObservable = pollingTimer.takeUntil(
            Observable.amb(
                listOf(
                    Observable.timer(pollingTimeout, TimeUnit.SECONDS),
                    stopPollingSubject
                )
            )
        )

        val disposable = pollingTimerObservable.flatMapSingle {
            subscriptionRepository.api.ottActivationStatus(
                subscriptionId,
                productId
            ).compose(UiUtils2.defaultRetryPolicy())
                .map { it as OTTActivationStatusResponse }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (activationPending) {
                    postError(Throwable("Oops! Something went wrong. Please try again."))
                }
            }
            .subscribe({
                // A null or blank handle means activation is still pending, so polling goes on at
                // the next tick.
                if (it.activationHandle == null) {
                    activationPending = true
                } else {
                    if (it.activationHandle!!.isNotBlank()) {
                        activationPending = false
                        // Firing the subject completes the tick stream; doOnComplete then sees
                        // activationPending as false and posts no error.
                        stopPollingSubject.onNext(Unit)
                        postSuccess(OpenUrlAction(it.activationHandle!!))
                    } else {
                        activationPending = true
                    }
                }
            }, {
                // An error ends the stream, so doOnComplete never adds a timeout error after this
                // one.
                stopPollingSubject.onNext(Unit)
                postError(it)
            })

        disposables.add(disposable)

        UiUtils2.addDisposable(disposables, disposable)
    }
}
