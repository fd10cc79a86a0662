package popup

import android.content.Intent
import android.text.TextUtils
import com.alsabex.selfcare.ui.dialog.action.CommonActionDialog

/**
 * The action dialog's posted actions: kind 1, the button of the answer's popup, opens the popup's deep link
 * (the app's deep-link broadcast); kind 2 closes the dialog after a success.
 */
class ActionRunnable(private val dialog: CommonActionDialog, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val link = dialog.popupModel?.deeplink
                if (!TextUtils.isEmpty(link)) {
                    dialog.sendBroadcast(Intent("mx.wimmx.att.action.DEEP_LINK_ACTION").putExtra("deep_link", link))
                }
            }
            else -> dialog.finish()
        }
    }
}
