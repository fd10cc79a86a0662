/*
 * Logs a boost purchase click to two analytics channels, then starts the boost purchase through
 * the repository resolved from Koin. The order is a resource-action event, a CleverTap tap, the
 * repository call, then an optional promo event. The purchase subscription is handed to the
 * caller's CompositeDisposable, so the caller controls its lifetime.
 */
package boost

import com.alsabex.api.model.account.PaymentType
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.data.local.application.DebugSettingsPreferences
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator
import app.feedback.util.AnalyticsTracker
import app.clickstream.InstrumentationUtils
import bus.AppDependencies
import com.alsabex.selfcare.core.repository.TelcoRepositoryV4
import dialog.PurchaseDialog
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent
import mx.wimmx.att.R

class BoostPurchaseAction(
    debugSettingsPreferences: DebugSettingsPreferences,
    securityDetailsPreferences: SecurityDetailsPreferences,
    private val id: String,
    private val planName: String,
    private val paymentType: PaymentType,
    private val autoRenew: Boolean,
    private val bankName: String?,
) : PurchaseAction {

    override fun purchase(
        compositeDisposable: CompositeDisposable,
        dialog: PurchaseDialog,
        appDependencies: AppDependencies,
    ): Boolean {
        InstrumentationUtils.sendResourceAction(
            R.string.shop_roamboost_buy_click,
            ViewIdentifierType.uuid,
            UserAction.CLICK,
            listOf(R.string.view_dashboard),
            tags = mapOf(
                "identifier" to id,
                "identifierType" to ViewIdentifierType.boost.name
            )
        )
        ClevertapUtils.trackTap(
            Item.VasBoostBuy,
            Owner.Growth,
            mapOf(
                "Product Id" to id,
                "Product Name" to ViewIdentifierType.boost.name
            )
        )
        // purchaseBoost returns a Disposable that is added to the caller's set, so disposing or
        // clearing that set ends the purchase request.
        compositeDisposable.add(
            KoinJavaComponent.get<TelcoRepositoryV4>(TelcoRepositoryV4::class.java).purchaseBoost(
                id,
                planName,
                paymentType,
                autoRenew,
            )
        )
        // The promo event fires only when the "promo_purchase_allowed" user preference is true,
        // and a missing key counts as false. In the label, a null bankName prints as "null"
        // through the string template.
        if (UserPreferencesLocator.get().getBooleanOrDefault("promo_purchase_allowed", false)) {
            AnalyticsTracker.trackEvent(
                "promoBoostPurchasePayWithCard",
                "Boost",
                "Promo Boost Purchase Pay With Card",
                "${UserPreferencesLocator.userPreferences.getString("bank_name")} - $bankName",
                0,
            )
        }
        // This always returns true once the request is started, because the purchase result is
        // never awaited here.
        return true
    }
}
