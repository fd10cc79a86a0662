/*
 * Keeps a context and a plan selection, and offers a static helper that cuts a URL down to scheme
 * and host.
 */
package com.alsabex.selfcare.util.webview

import android.content.Context
import com.alsabex.fbrc.data.WebPlanSelect
import java.net.URL
import logging.Logger

class WebUrlHelper(
    val context: Context,
    val webPlanSelect: WebPlanSelect
) {

    companion object {
        /** Extracts the base URL (protocol + host) from a full URL string. */
        fun extractBaseUrl(url: String?): String? {
            return try {
                val parsedUrl = URL(url)
                "${parsedUrl.protocol}://${parsedUrl.host}"
            } catch (e: Exception) {
                Logger.logError("Invalid URL: $url")
                null
            }
        }
    }
}
