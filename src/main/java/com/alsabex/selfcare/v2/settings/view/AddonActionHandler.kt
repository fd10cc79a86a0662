/*
 * Toggles an add-on subscription through the account API: it sends unsubscribe when the add-on is
 * enabled and subscribe otherwise. The outcome goes to the success or error handler, both built
 * with the dialog host and the fragment. The observer is tracked in the fragment's disposables so
 * that it can be cleared with them.
 */
package com.alsabex.selfcare.v2.settings.view

import boost.AddonProcessor
import bus.AppDependencies
import com.alsabex.selfcare.network.addon.data.PurchaseAddonApiRequest
import com.alsabex.selfcare.network.profile.data.BaseProfileResponse
import com.alsabex.selfcare.util.UiUtils2
import dialog.AppDialog
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.settings2.ParentalControlItem
import io.reactivex.disposables.CompositeDisposable

class AddonActionHandler(
    private val fragment: IntlSettingsFragment,
    private val addon: ParentalControlItem,
) : AddonProcessor {

    /**
     * Always returns true at once. The request runs asynchronously, and its result arrives only
     * through the two handlers.
     */
    override fun processAction(
        disposable: CompositeDisposable?,
        dialogHost: AppDialog?,
        applicationController: AppDependencies
    ) = true.also {

        fragment.disposables.let { disposable: CompositeDisposable ->
            val request = PurchaseAddonApiRequest(
                addon.id,
                if (addon.enabled) {
                    PurchaseAddonApiRequest.AddonAction.UNSUBSCRIBE.value
                } else {
                    PurchaseAddonApiRequest.AddonAction.SUBSCRIBE.value
                }
            )
            val observer = ConsumerSingleObserver(
                AddonActionSuccessHandler(
                    dialogHost,
                    fragment
                )::invoke,
                AddonActionErrorHandler(
                    dialogHost,
                    fragment
                )::invoke
            )
            // The final cast signals ClassCastException through onError, and so to the error
            // handler, when the response is not a BaseProfileResponse.
            fragment.viewModel.addonRepository.accountApi.purchaseAddon(request).cast(Any::class.java)
                .compose(UiUtils2.singleTransformer(2L)).cast(BaseProfileResponse::class.java)
                .subscribe(observer)
            UiUtils2.addDisposable(disposable, observer)
        }
    }
}
