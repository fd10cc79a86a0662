package boost

import bus.AppDependencies
import com.alsabex.selfcare.core.repository.TelcoRepositoryV4
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import dialog.PurchaseDialog
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

/**
 * Buys one boost through the bank's promotion (the purchase dialog's pay-with-points choice): asks for
 * the payment page of boost [id]; the page's address reaches the account listeners (postPromoRedirect).
 */
class BoostPurchaseListener(
    securityDetailsPreferences: SecurityDetailsPreferences,
    private val id: String,
    bankName: String?,
) : PurchaseAction {

    override fun purchase(
        compositeDisposable: CompositeDisposable,
        dialog: PurchaseDialog,
        appDependencies: AppDependencies,
    ): Boolean {
        compositeDisposable.add(
            KoinJavaComponent.get<TelcoRepositoryV4>(TelcoRepositoryV4::class.java).getPromoPurchaseRedirectUrl(id)
        )
        return true
    }
}
