/*
 * Receives results of AppsFlyer requests: success does nothing, and errors are logged under the
 * "AppsFlyerUtils" tag unless the listener was built with type 0.
 */
package app.appsflyer

import com.appsflyer.attribution.AppsFlyerRequestListener
import logging.Logger2

class AppsFlyerListener(val type: Int) : AppsFlyerRequestListener {
    override fun onSuccess() {}

    override fun onError(errorCode: Int, errorDesc: String) {
        when (type) {
            0 -> {
                // errors of this listener type are ignored
            }
            else -> {
                val logger = Logger2.logger
                logger.tag("AppsFlyerUtils")
                logger.error("onError: %s", errorDesc)
            }
        }
    }

}
