package euicc

import android.app.PendingIntent
import android.content.Context
import android.telephony.euicc.EuiccManager

/**
 * The device's eUICC as the SDK uses it: its EuiccManager, the context the download's result
 * receiver is registered with, and the flags of the PendingIntent that carries that result (mutable,
 * so the system can add the result's details).
 */
class EuiccController(val context: Context) {
    val euiccManager: EuiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager

    val pendingIntentFlags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
}
