package popup

import android.view.View
import bus.AppDependencies
import com.alsabex.selfcare.ui.dialog.action.CommonActionDialog

/**
 * The payment choices of the action dialog: kind 0 pays with the bank's points (the promotion's payment
 * page, purchaseListener), kind 1 by the card on file (purchaseAction); kind 2 closes the promotion.
 */
class ButtonClickListener(private val dialog: CommonActionDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val data = dialog.dialogData
        val action = when (kind) {
            0 -> data?.purchaseListener
            1 -> data?.purchaseAction
            else -> null
        }
        if (action == null) {
            dialog.onDialogClosed(view)
            return
        }
        action.purchase(dialog.disposables, dialog, dialog.dependencies.value as AppDependencies)
        dialog.viewHolder.showProgress()
    }
}
