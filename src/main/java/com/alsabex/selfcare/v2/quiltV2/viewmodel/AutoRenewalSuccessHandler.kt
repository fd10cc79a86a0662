/*
 * Handles a successful auto-renewal change. It posts the new renewal flag as a success result.
 * When renewal was switched off, it also logs a plan_cancelled AppsFlyer event carrying the user,
 * account, subscription and product title.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import analytics.AppsFlyerHelper
import com.appsflyer.AppsFlyerLib
import tracking.AppsFlyerLogListener

internal class AutoRenewalSuccessHandler(private val viewModel: ProductBottomSheetViewModel, private val actionData: AddonPurchaseEvent) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.postSuccess(SubscriptionAutoRenewalSuccess(actionData.autoRenew))
        // Only turning renewal off counts as a cancellation; turning it on posts the success
        // result and sends no event.
        if (!actionData.autoRenew) {
            val tracker = viewModel.appsFlyerTracker
            val params = HashMap<String, Any>()
            params["cxu_id"] = tracker.userManager.userId
            params["CXA_ID"] = tracker.accountPreferences.accountId
            params["product_id"] = actionData.subscriptionId
            params["product_name"] = actionData.productTitle
            // the event is only sent once AppsFlyer has been enabled
            if (AppsFlyerHelper.isEnabled) {
                AppsFlyerLib.getInstance().logEvent(
                    AppsFlyerHelper.context,
                    "plan_cancelled",
                    params,
                    AppsFlyerLogListener(1)
                )
            }
        }
    }
}
