/*
 * Stand-in for the device's eUICC (Robolectric's EuiccManager shadow has no download): it is enabled, and a
 * download of a subscription answers as the device would, by sending the download's result PendingIntent:
 * EMBEDDED_SUBSCRIPTION_RESULT_OK for an `LPA:1$address$matchId` code (kept in [downloaded]), else
 * EMBEDDED_SUBSCRIPTION_RESULT_ERROR. Tests name it in @Config(shadows = ...).
 */
package stubs.euicc

import android.app.PendingIntent
import android.content.Intent
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.CopyOnWriteArrayList

@Implements(EuiccManager::class)
class StandInEuicc {
    companion object {
        val downloaded = CopyOnWriteArrayList<String>()
    }

    @Implementation
    fun isEnabled(): Boolean = true

    @Implementation
    fun downloadSubscription(subscription: DownloadableSubscription, switchAfterDownload: Boolean, callbackIntent: PendingIntent) {
        val code = subscription.encodedActivationCode.orEmpty()
        val parts = code.removePrefix("LPA:").split('$')
        val ok = code.startsWith("LPA:1$") && parts.size >= 3 && parts[1].isNotEmpty() && parts[2].isNotEmpty()
        if (ok) downloaded += code
        callbackIntent.send(
            RuntimeEnvironment.getApplication(),
            if (ok) EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK else EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR,
            Intent()
        )
    }
}
