package lpa

import android.content.Intent
import android.telephony.euicc.EuiccManager
import esim.ActivationCallback
import org.json.JSONObject
import response.EsimInstallResponse

/**
 * Turns the eUICC's result of a profile download into [callback]'s success or failure, on the
 * response begun for that download: a failure carries the result code and, in its error body, the
 * detailed code the system gave (as subscriptionErrorCode).
 */
class DownloadResultHandler(
    private val callback: ActivationCallback,
    private val response: EsimInstallResponse
) {
    fun onResult(resultCode: Int, intent: Intent?) {
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
            response.status = 0
            callback.onActivationSuccess(response)
            return
        }
        val detailedCode = intent?.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0) ?: 0
        response.status = 1
        response.errorCode = resultCode.toString()
        response.errorMessage = "Profile download failed: $resultCode"
        response.errorBody = JSONObject()
            .put("errorCode", resultCode)
            .put("errorMessage", JSONObject().put("subscriptionErrorCode", detailedCode.toString()))
            .toString()
        callback.onActivationFailed(response)
    }
}
