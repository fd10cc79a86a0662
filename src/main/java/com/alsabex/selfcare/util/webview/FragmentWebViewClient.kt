/*
 * Handles page events and link clicks for a web view hosted by a WebViewFragment. The callbacks
 * cast host to WebViewFragment and drive its loading indicator, session key, analytics and close
 * result. doUpdateVisitedHistory reacts to page paths: eSIM install pages, reverse port-out and
 * multi-line selection. shouldOverrideUrlLoading routes clicks through an ordered chain of rules.
 * esimInstallStarted is shared state: it is set once when the eSIM install hand-off begins. After
 * that, every later URL override is swallowed and the hand-off cannot run twice.
 */
package com.alsabex.selfcare.util.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebViewClientCompat

import app.crashreport.CrashlyticsInstance
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.esim.ESimInstallActivity
import com.alsabex.selfcare.util.reportSslError
import com.alsabex.selfcare.v2.login.LoginActionListener
import com.alsabex.selfcare.v2.login.LoginEventToggle
import com.google.gson.JsonObject

import deeplink.DeeplinkUtils

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

import java.net.URLDecoder

import androidx.activity.result.ActivityResultLauncher

import ui.state.ErrorState
import ui.state.IdleState
import loadstate.SuccessState

import logging.Logger

import org.json.JSONException
import org.json.JSONObject
import session.sessionKey

/**
 * barcodeScannerCallback is consulted for loadBarcode paths, and permissionCallback, when present,
 * requests the camera permission on reverse port-out pages.
 */
class FragmentWebViewClient(
    private val host: WebViewListener,
    private val webViewConfig: WebViewConfig,
    private val barcodeScannerCallback: LoginActionListener,
    private val permissionCallback: ActivityResultLauncher<Array<String>>? = null
) : WebViewClientCompat() {

    /**
     * This flag is never reset, so one client instance starts the eSIM install at most once.
     */
    private var esimInstallStarted = false

    private fun saveAuthToken(url: String?) {

        try {
            val uri = Uri.parse(url)
            val authToken = uri.getQueryParameter("auth_token")
            // The cast also smart-casts host for the assignment below, and a cast failure falls
            // into the catch and is only logged. For example, "…?auth_token=abc" replaces a
            // different stored key with "abc". An empty or missing token changes nothing.
            if (!authToken.isNullOrEmpty() && authToken != (host as WebViewFragment).userPreferences.value.sessionKey) {
                host.userPreferences.value.sessionKey = authToken
            }
        } catch (e: Exception) {
            Logger.instance.error("Error in getQueryParameter: ${e.message}")
        }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        Logger.instance.debug("doUpdateVisitedHistory -> $url -> $isReload")

        // This bare cast smart-casts host for the rest of the method and throws if host is not a
        // WebViewFragment.
        host as WebViewFragment
        // When the fragment is detached, the method returns before super is called, so nothing
        // below runs.
        if (!host.isAdded) {
            Logger.instance.warn("JS async call! Ignoring URL override")
            return
        }
        saveAuthToken(url)

        try {
            val uri = Uri.parse(url)
            // Opaque URIs such as "mailto:x" have no path, so only hierarchical URIs are matched.
            if (uri.isHierarchical) {
                val path = uri.path
                if (path != null && path.contains("esim-install-oneclick") || path != null && path.contains(
                        "esim-install-manual")) {
                    // The flag is set before launching, so a repeated history update during
                    // redirects cannot start a second install. The full URL becomes the install
                    // activity's data, and the host activity is finished. Launch failures are
                    // recorded as non-fatal crashes.
                    if (!esimInstallStarted) {
                        esimInstallStarted = true
                        val uriString = url ?: ""
                        host.activity?.run {
                            try {
                                val intent = Intent(this, ESimInstallActivity::class.java)
                                intent.data = Uri.parse(uriString)
                                host.startActivity(intent)
                                finish()
                            } catch (e: Exception) {
                                CrashlyticsInstance.getInstance().recordException(e)
                            }
                        }
                    }

                } else if (path != null && path.contains("reverse-portout")) {
                    // With no launcher supplied, this path does nothing.
                    permissionCallback?.launch(arrayOf(Manifest.permission.CAMERA))
                } else if (path != null && path.contains("multi-line-selection")) {
                    val currentAddLine = host.loginFlowViewModel.value.loadState.value
                    // Loads the login toggle whenever the state is not already a SuccessState, for
                    // example while idle or after an error.
                    if (currentAddLine is IdleState || currentAddLine is ErrorState || currentAddLine !is SuccessState) {
                        host.loginFlowViewModel.value.load(LoginEventToggle())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.instance.error("Error in getQueryParameter: ${e.message}")
        }

        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val title = (view?.title ?: "")
        host as WebViewFragment
        if (host.isAdded) {}
        // The loading indicator is shown on page start and hidden on finish or on an SSL error.
        host.showLoading(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        (host as WebViewFragment).showLoading(true)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        // Uses the configured basic auth credentials, or cancels when none are set.
        webViewConfig.basicAuthParam?.let { handler.proceed(it.username, it.password) }
            ?: handler.cancel()
    }

    override fun onReceivedSslError(
        view: WebView?, handler: SslErrorHandler?, error: SslError?
    ) {
        host as WebViewFragment
        // Hides the spinner and reports the error while the fragment is attached, then cancels the
        // load, so the page never shows.
        host.showLoading(false)
        if (host.isAdded) {
            val context = host.requireContext()
            reportSslError(context, error)
        }
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.instance.info("WebResourceRequest Circles -> ${request.url}")

        val eventValue = request.url.toString()
        host as WebViewFragment
        // Every request is traced to analytics, including ones rejected just below.
        host.analytics.value.trackEvent(
            "shouldOverrideUrlLoading",
            "webfronttrace",
            linkedMapOf("urlinwvf" to eventValue)
        )

        val url = request.url.toString()

        // After the eSIM hand-off begins, or once the fragment detaches, all navigation is
        // consumed and ignored.
        if (!host.isAdded || esimInstallStarted) {
            Logger.instance.warn("JS async call! Ignoring URL override")
            return true
        }

        val branchScheme = view.context?.getString(R.string.branch_scheme)

        val uri = Uri.parse(url)
        val path = uri.path ?: ""

        val exitUrl = webViewConfig.exitUrl
        if (exitUrl?.let { url.contains(exitUrl) } == true) {
            if (host.isAdded) {
                host.closeWithResult(Activity.RESULT_OK)
            }
            return true
        }

        if (path.contains("logged_out")) {
            if (host.isAdded) {
                host.activity?.let {
                    host.sessionManager.value.logout(it)
                }
            }
            return true
        }

        // If the scanner is not ready, it is started and the URL is consumed. If it is ready, the
        // URL falls through to the later checks.
        if (path.contains("loadBarcode")) {
            val callback = barcodeScannerCallback
            if (!callback.isReady()) {
                callback.start()
                return true
            }
        }

        if (uri.scheme == "browser") {
            val url = uri.toString()
            val urlChanged = url.replaceFirst("browser", "https")

            if (host.isAdded) {
                DeeplinkUtils.handleDeeplink(host.requireActivity(), null, urlChanged, null)
            }
            return true
        }

        // Webfront URLs never load. They carry a token and may carry a data_analytics JSON
        // payload.
        if (uri.scheme == "webfront") {
            saveAuthToken(url)

            val data = uri.toString()

            if (data.contains("data_analytics")) {

                // The whole URL is decoded first, so the JSON payload is read from the decoded
                // form. The fields of its "data" object are copied as strings into a purchase
                // event.
                val dataUrl = URLDecoder.decode(uri.toString(), "UTF-8")
                val dataJson =
                    Uri.parse(dataUrl).getQueryParameter("data_analytics")

                if (dataJson != null) {
                    val jsonObject = JSONObject(dataJson)
                    val event = jsonObject.getJSONObject("data")

                    // Purchase event built from the page's analytics payload
                    val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    val transactionId: String? = event["transaction_id"].toString()
                    branchEvent.setTransactionID(transactionId)
                    branchEvent.addCustomDataProperty("value", event["value"].toString())
                    branchEvent.addCustomDataProperty("simType", event["sim_type"].toString())
                    branchEvent.addCustomDataProperty("numberType", event["number_type"].toString())
                    branchEvent.addCustomDataProperty("planType", event["plan_type"].toString())
                    branchEvent.addCustomDataProperty("planId", event["plan_id"].toString())
                    branchEvent.addCustomDataProperty("customerId", event["customer_id"].toString())

                    branchEvent.logEvent(host.context)
                }
            }

            return true
        }
        if (path.contains("closewebview")) {
            // parseBoolean is true only for "true", ignoring case. So "?reload_dashboard=true"
            // closes with result code 10, while a missing or other value closes with RESULT_OK.
            if (java.lang.Boolean.parseBoolean(uri.getQueryParameter("reload_dashboard"))) {
                host.closeWithResult(10)

            } else {
                host.closeWithResult(Activity.RESULT_OK)
            }
            return true
        }
        if (path.contains("winbackrewards")) {
            host.closeWithResult(11)
            return true
        }

        if (webViewConfig.shouldInstrumentUrls) {
            val params = JsonObject()
            params.addProperty("url", url)
            InstrumentationUtils.sendEvent(
                "da07fca8-c271-4f06-9cdf-30b6d9d0b89e",
                ViewIdentifierType.moviesWebTracking,
                null,
                UserAction.BROWSE,
                null,
                params
            )
        }

        if (uri.host == branchScheme) {
            view.stopLoading()
            var urlPrd = url
            if (!(host.userPreferences.value).isNonCircles) {
                urlPrd = url.replaceFirst("^https".toRegex(), "circles")
            }
            host.launchIntent(parseBrowsableIntent(urlPrd), true)
            return true
        }

        @Suppress("SENSELESS_COMPARISON")
        if (uri?.scheme != null && !uri.scheme.startsWith("http")) {
            view.stopLoading()
            host.launchIntent(parseBrowsableIntent(url), false)
            return true
        }

        return false
    }

    /**
     * Parses intent: URIs fully, then adds BROWSABLE and clears the component and selector, so the
     * intent can only resolve through browsable intent filters.
     */
    private fun parseBrowsableIntent(url: String?): Intent {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }
}
