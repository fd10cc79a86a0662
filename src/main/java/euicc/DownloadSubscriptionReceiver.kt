package euicc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lpa.DownloadResultHandler

/** Receives the result of one profile download and hands it to [resultHandler]; it is then unregistered. */
class DownloadSubscriptionReceiver(
    private val euiccController: EuiccController,
    private val resultHandler: DownloadResultHandler
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        euiccController.context.unregisterReceiver(this)
        resultHandler.onResult(resultCode, intent)
    }
}
