package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.selfcare.util.addDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import ui.state.BaseEventViewModel
import xc.SubscriptionRepository

class AutoRenewalViewModel(private val subscriptionRepository: SubscriptionRepository) : BaseEventViewModel<QuiltAction>() {
    private val disposables5 = nn.a_2()

    /**
     * Only AutoRenewalAction is handled; other QuiltAction types are ignored.
     */
    override fun handleAction(action: QuiltAction) {
        when (action) {
            is AutoRenewalAction -> {
                // The autoRenew flag is sent wrapped in an AutoRenewalRequest for that
                // subscription.
                val subscribed = subscriptionRepository.updateAutoRenewal(
                    action.subscriptionId,
                    AutoRenewalRequest(action.autoRenew)
                ).h(wn.e_2.c)
                // Delivers the result on the scheduler given by mn.c_2
                val observed = io.reactivex.internal.operators.single.s_2(subscribed, mn.c_2.a())
                // The observer is itself the Disposable, so registering it in disposables5 lets
                // the request be cancelled.
                ConsumerSingleObserver<Any?>(
                    {
                        liveEvent.value = it
                    },
                    {
                        errorEvent.value = it
                    }
                ).also {
                    observed.f(it)
                    addDisposable(disposables5, it)
                }
            }
        }
    }
}
