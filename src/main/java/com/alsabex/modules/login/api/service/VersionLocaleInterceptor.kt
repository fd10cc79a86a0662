/*
 * Turns the VLI-* and Quilt_* marker headers on service methods into URL path segments and real
 * headers. Each step inserts at the front of one path builder, so later steps end up further out:
 * prefix, then version, then country and language, then tenant or mobile, then the original path.
 * The Quilt_* and VLI-Platform markers add Accept-Language, X-App-Version and X-App-Platform
 * headers instead.
 */
package com.alsabex.modules.login.api.service

import appinfo.DeviceInfoProvider
import java.util.Locale
import app.network.request.RequestEditor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that appends version, prepares prefix, and handle languages
 */
internal class VersionLocaleInterceptor(
        private val countryCode: String,
        private val avp: DeviceInfoProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestEditor = RequestEditor(chain.request())

        // Tenant runs first so it sits right before the original path, and an empty tenant value
        // adds no segment.
        val tenantApplied = requestEditor
                .consumeHeader(VLI_TENANT_HEADER) { t ->
                    if (t.isNotEmpty()) {
                        requestEditor.path.prepend(t).prepend("/")
                    }
                }

        val pathBuilder = requestEditor.path
        if (!tenantApplied) {

            // This checks whether the header is present, not its value, so VLI-Localize: false
            // still adds /mobile.
            if (requestEditor.headers.containsKey(VLI_LOCALIZE_HEADER)) {
                pathBuilder.insert(0, "mobile").insert(0, "/")
            }
        }

        requestEditor.consumeHeader(VLI_LOCALIZE_HEADER) {
            if (java.lang.Boolean.parseBoolean(it)) {
                var language = Locale.getDefault().language
                // Java reports Indonesian with the legacy code "in", so it is mapped to "id" for
                // the id country.
                if (countryCode == "id" && language == "in") {
                    language = "id"
                }
                pathBuilder.prepend("/" + countryCode + "/" + language)
            }
        }

        requestEditor.consumeHeader(VLI_VERSION_HEADER) {
            pathBuilder.prepend(it).prepend("/")
        }
        requestEditor.consumeHeader(VLI_PREFIX_HEADER) {
            pathBuilder.prepend(it)
        }

        requestEditor.consumeHeader(QUILT_LOCALIZE_HEADER) {
            var language = Locale.getDefault().language
            if (countryCode == "id" && language == "in") {
                language = "id"
            }
            // For example, an English locale with country code id gives "en-id".
            language = "$language-$countryCode"
            requestEditor.requestBuilder.addHeader("Accept-Language", language)
        }

        requestEditor.consumeHeader(QUILT_VERSION_HEADER) {
            // Keeps the text before the first hyphen, so 1.4.0-debug gives 1.4.0.
            val versionName = avp.getVersionName().split("-".toRegex())
            requestEditor.requestBuilder.addHeader("X-App-Version", versionName[0])
        }

        requestEditor.consumeHeader(VLI_PLATFORM_ANDROID) {
            requestEditor.requestBuilder.addHeader("X-App-Platform", "android")
        }

        // Only the encoded path changes; the scheme, host and query stay as they were.
        val url = requestEditor.request.url.newBuilder().encodedPath(pathBuilder.toString()).build()

        requestEditor.requestBuilder.url(url)


        return chain.proceed(requestEditor.requestBuilder.build())
    }

    // Inserts the value at the start of the path
    private fun StringBuilder.prepend(value: String): StringBuilder = insert(0, value)

    companion object {
        private const val VLI_TENANT_HEADER = "VLI-Tenant"
        private const val VLI_LOCALIZE_HEADER = "VLI-Localize"
        private const val VLI_VERSION_HEADER = "VLI-Version"
        private const val VLI_PREFIX_HEADER = "VLI-Prefix"
        private const val QUILT_LOCALIZE_HEADER = "Quilt_Localize"
        private const val QUILT_VERSION_HEADER = "Quilt_App_Version"
        private const val VLI_PLATFORM_ANDROID = "VLI-Platform"
    }
}
