package popup

import android.view.View
import bus.AppDependencies
import com.alsabex.selfcare.ui.dialog.action.CommonActionDialog

/**
 * The action dialog's taps: kind 0 ("maybe later") closes it; kind 1, the action button, runs what the
 * config gives: the purchase (a boost by card), else the add-on's action (parental control); a dialog with
 * neither (an in-app notification, a share) runs its share and its primary action, and closes.
 */
class PopupClickListener(private val dialog: CommonActionDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val data = dialog.dialogData
        if (kind == 0 || data == null) {
            dialog.onDialogClosed(view)
            return
        }
        val dependencies = dialog.dependencies.value as AppDependencies
        val purchase = data.purchaseAction
        val addon = data.listener
        when {
            purchase != null -> purchase.purchase(dialog.disposables, dialog, dependencies)
            addon != null -> addon.processAction(dialog.disposables, dialog, dependencies)
            else -> {
                data.shareListener?.run()
                dialog.runFinishRunnable()
                dialog.finish()
                return
            }
        }
        dialog.viewHolder.showProgress()
    }
}
