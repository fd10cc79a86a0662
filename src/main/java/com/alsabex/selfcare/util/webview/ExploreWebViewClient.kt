/*
 * Handles page events and link clicks for a web view hosted by an ExploreFragment. Every history
 * update copies an auth_token query parameter into the fragment's shared session key.
 * shouldOverrideUrlLoading checks a fixed chain of rules, and the first match wins: exit URL,
 * logged_out path, browser scheme, webfront scheme, branch host, then any non-http scheme. Only a
 * URL that passes all of these returns false and loads in the web view. Several callbacks cast
 * host to ExploreFragment, so any other WebViewBridge makes them throw ClassCastException.
 */
package com.alsabex.selfcare.util.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.os.bundleOf

import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.reportSslError
import com.alsabex.selfcare.v2.explore.view.ExploreFragment
import com.google.gson.JsonObject

import deeplink.DeeplinkUtils

import logging.Logger

import app.listeners.FragmentNavigator

/**
 * webViewConfig supplies the exit URL, the basic auth credentials and the instrumentation flag
 * that the callbacks read.
 */
class ExploreWebViewClient(
    private val host: WebViewBridge,
    private val webViewConfig: WebViewConfig
) : WebViewClient() {

    private fun saveAuthToken(url: String?) {

        try {
            val uri = Uri.parse(url)
            val authToken = uri.getQueryParameter("auth_token")
            if (!authToken.isNullOrEmpty() && authToken != (host as ExploreFragment).shareModel.value.sessionKey) {
                (host as ExploreFragment).shareModel.value.sessionKey = authToken
            }
        } catch (e: Exception) {
            Logger.instance.error("Error in getQueryParameter: ${e.message}")
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Runs on every history change, including in-page redirects, so tokens are captured even
        // for navigations that never reach shouldOverrideUrlLoading.
        saveAuthToken(url)
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val title = (view?.title ?: "")

        host.onReceivedContentHeight()

        host.onExpandView()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        host.onReceivedContentHeight()

    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        // Answers the server's basic auth challenge with the configured credentials; with none
        // configured the request is cancelled instead of prompting.
        webViewConfig.basicAuthParam?.let { handler.proceed(it.username, it.password) }
            ?: handler.cancel()
    }

    override fun onReceivedSslError(
        view: WebView?, handler: SslErrorHandler?, error: SslError?
    ) {
        // Any SSL error cancels the load. The report needs a context, and requireContext throws on
        // a detached fragment, so it is only sent while the fragment is added.
        handler?.cancel()
        host.onReceivedContentHeight()
        val exploreFragment = host as ExploreFragment
        if (exploreFragment.isAdded) {
            val context = exploreFragment.requireContext()
            reportSslError(context, error)
        }
    }

    /**
     * Returning true keeps the web view from loading the URL, so the order of the checks below
     * decides which rule handles a URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        val branchScheme = view?.context?.getString(R.string.branch_scheme)
        val branchSchemeRelease = view?.context?.getString(R.string.branch_scheme_release)

        val uri = Uri.parse(url)
        val path = uri.path ?: ""

        val exitUrl = webViewConfig.exitUrl
        if (exitUrl?.let { url?.contains(exitUrl) } == true) {
            host.onReceivedContentHeight()
            return true
        }

        if (path.contains("logged_out")) {
            val exploreFragment = host as ExploreFragment
            if (exploreFragment.isAdded) {
                exploreFragment.activity?.run {
                    exploreFragment.sessionManager.value.logout(this)
                }
            }
            return true
        }

        if (uri.scheme == "browser") {
            val url = uri.toString()
            val urlChanged = url.replaceFirst("browser", "https")

            val exploreFragment = host as ExploreFragment
            if (exploreFragment.isAdded) {
                DeeplinkUtils.handleDeeplink(
                    exploreFragment.requireActivity(),
                    null,
                    urlChanged,
                    null
                )
            }
            return true
        }

        if (uri.scheme == "webfront") {
            // The token is stored, and the webfront URL itself is never loaded.
            saveAuthToken(url)
            return true
        }

        // Only URLs that reach this point are reported, so exit, logout and custom-scheme links
        // are never tracked.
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

        // A host equal to either branch string from the resources is handed to the activity's
        // navigator, if the activity is one.
        if (uri?.host == branchScheme || uri?.host == branchSchemeRelease) {
            view?.stopLoading()
            val context = view?.context
            (context as? FragmentNavigator)?.onNavigate(url, bundleOf())
            return true
        }

        @Suppress("SENSELESS_COMPARISON")
        if (uri?.scheme != null && !uri.scheme.startsWith("http")) {
            view?.stopLoading()
            val intent = parseBrowsableIntent(url)
            val exploreFragment = host as ExploreFragment
            if (exploreFragment.isAdded) {
                try {
                    exploreFragment.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        exploreFragment.requireContext(),
                        R.string.referal_code_platform_not_installed,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            return true
        }

        return false
    }

    /**
     * URI_INTENT_SCHEME lets "intent:" URIs become full intents. Adding BROWSABLE and clearing the
     * component and selector means only browsable intent filters can resolve the intent, not a
     * class named inside the URI.
     */
    private fun parseBrowsableIntent(url: String?): Intent {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }
}
