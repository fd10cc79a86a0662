package boost

import bus.AppDependencies
import dialog.PurchaseDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * What a purchase confirmation runs when the user confirms: starts the purchase, keeping its request
 * in [compositeDisposable]; true when the dialog may close.
 */
interface PurchaseAction {
    fun purchase(compositeDisposable: CompositeDisposable, dialog: PurchaseDialog, appDependencies: AppDependencies): Boolean
}
