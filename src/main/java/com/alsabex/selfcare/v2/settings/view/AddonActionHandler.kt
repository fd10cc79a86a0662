package com.alsabex.selfcare.v2.settings.view

import boost.AddonProcessor
import bus.AppDependencies
import com.alsabex.selfcare.network.addon.data.PurchaseAddonApiRequest
import com.alsabex.selfcare.util.UiUtils2
import dialog.DialogHost
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.settings2.ParentalControlItem
import subscriptions.SubscriptionBag

class AddonActionHandler(
    private val fragment: IntlSettingsFragment,
    private val addon: ParentalControlItem,
) : AddonProcessor {

    override fun processAction(
        disposable: SubscriptionBag?,
        dialogHost: DialogHost?,
        applicationController: AppDependencies
    ) = true.also {

        // The lambda parameter shadows the method's disposable, so the fragment's bag holds the
        // subscription.
        fragment.disposables.let { disposable: SubscriptionBag ->
            val request = PurchaseAddonApiRequest(
                addon.id,
                if (addon.enabled) {
                    PurchaseAddonApiRequest.AddonAction.UNSUBSCRIBE.value
                } else {
                    PurchaseAddonApiRequest.AddonAction.SUBSCRIBE.value
                }
            )
            val observer = ConsumerSingleObserver(
                AddonSuccessCallback(
                    dialogHost,
                    fragment
                ),
                AddonErrorCallback(
                    dialogHost,
                    fragment
                )
            )
            fragment.viewModel.addonRepository.api.purchaseAddon(request)
                .compose(UiUtils2.singleTransformer(2L))
                .subscribe(observer)
            // Adding the observer lets the bag dispose the request while it is still in flight.
            UiUtils2.addDisposable(disposable, observer)
        }
    }
}
