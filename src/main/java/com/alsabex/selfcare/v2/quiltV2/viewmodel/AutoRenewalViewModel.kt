/*
 * Handles quilt actions by sending auto-renewal updates to the subscription repository. For an
 * AutoRenewalAction, the request runs on the io scheduler and its result arrives on the main
 * thread. Success posts AutoRenewalSuccess with the requested flag, and failure posts the error.
 * Each observer is kept in a private CompositeDisposable, which onCleared clears before the base
 * cleanup runs. Actions of any other kind do nothing.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.selfcare.util.addDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import ui.state.BaseEventViewModel
import subscription.SubscriptionRepository

class AutoRenewalViewModel(private val subscriptionRepository: SubscriptionRepository) : BaseEventViewModel<QuiltAction>() {
    private val disposables5 = io.reactivex.disposables.CompositeDisposable()

    override fun handleAction(action: QuiltAction) {
        when (action) {
            is AutoRenewalAction -> {
                val subscribed = subscriptionRepository.renewSubscription(
                    action.subscriptionId,
                    AutoRenewalRequest(action.autoRenew)
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                // Delivers the result on the main thread
                val observed = subscribed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // The observer is built first so the same instance can be both subscribed and
                // registered for disposal.
                ConsumerSingleObserver<Any?>(
                    {
                        postSuccess(AutoRenewalSuccess(action.autoRenew))
                    },
                    {
                        postError(it)
                    }
                ).also {
                    observed.subscribe(it)
                    disposables5.addDisposable(it)
                }
            }
        }
    }

    override fun onCleared() {
        disposables5.clear()
        super.onCleared()
    }
}
