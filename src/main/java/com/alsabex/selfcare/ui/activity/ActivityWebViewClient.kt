/*
 * Routes WebView callbacks to a host chosen by mode. Mode 0 drives a SimActivationActivity. Mode 1
 * drives an ArticleHtmlFragment, and page start and finish use the fragment for every non-zero
 * mode. In mode 0, non-http links become browsable intents, a URL containing the login URL hands
 * off to LoginRegistrationActivity, a request matching the scan URL and keyword launches the
 * barcode scanner once, and page events drive the refresh spinner and toolbar title. In mode 1,
 * http links whose host has the given prefix open outside the app, and page events show or hide
 * the fragment's progress bar. Each branch casts owner, so owner must match its mode.
 */
package com.alsabex.selfcare.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.faq.view.ArticleHtmlFragment
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import config.ConfigHelper
import logging.Forest

class ActivityWebViewClient(
    private val owner: Any,
    private val webView: WebView,
    private val mode: Int
) : WebViewClient() {

    /**
     * When WebView calls the request overload, that overload's default forwards here with the URL
     * string, so mode 0 arrives through its else branch. Returning true stops the WebView from
     * loading the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = when (mode) {
        0 -> {
            Forest.debug("override url $url")
            val c = owner as SimActivationActivity
            var loading = true
            if (url != null) {
                when {
                    // Any URL not starting with "http", such as an intent: URI, is stopped and
                    // handed to the system. "https" also matches this prefix.
                    !url.startsWith("http") -> {
                        view?.stopLoading()
                        try {
                            // Adding the browsable category and clearing component and selector
                            // means only activities that accept browsable launches can receive it,
                            // not a component named in the link.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.setComponent(null)
                            intent.setSelector(null)
                            c.startActivity(intent)
                        } catch (e2: Exception) {
                            // Parse failures and a missing target activity both end here with a
                            // toast instead of a crash.
                            ConfigHelper.showToast(c, getLocalizedString("referal_code_platform_not_installed"))
                        }
                        loading = true
                    }
                    // This is a case-insensitive substring match, so a login URL with extra query
                    // parameters still takes this branch.
                    url.contains(c.loginUrl, ignoreCase = true) -> {
                        // The value is null when the parameter is absent and is cached as-is for
                        // the login screen.
                        val msisdn: String? = Uri.parse(url).getQueryParameter("msisdn")
                        val credentialsPreference = c.preferences.value
                        credentialsPreference.putString("login_cached_number", msisdn)
                        c.startActivity(Intent(c, LoginRegistrationActivity::class.java))
                        c.finish()
                        loading = false
                    }
                    else -> loading = false
                }
            }
            // A null URL keeps the initial true, so the WebView skips it. Http URLs outside the
            // login branch return false and load in place.
            loading
        }
        else -> super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Other modes fall to the default, which calls the String overload above.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = when (mode) {
        1 -> {
            val url = request?.url
            var handled = false
            if (url != null) {
                try {
                    val scheme = url.scheme
                    if (scheme != null && scheme.startsWith("http")) {
                        val host = url.host
                        // Any host beginning with this prefix qualifies, including longer names.
                        // Other links return false and load inside the WebView.
                        if (host != null && host.startsWith("mobile.example")) {
                            (owner as ArticleHtmlFragment).startActivity(Intent(Intent.ACTION_VIEW)
                                .setData(url))
                            // True keeps the WebView from loading the link as well.
                            handled = true
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    // Only a missing browser is caught here. handled stays false, so the WebView
                    // then loads the link itself.
                    ConfigHelper.showToast(
                        (owner as ArticleHtmlFragment).requireContext(),
                        getLocalizedString("circles_webpage_no_browser_installed")
                    )
                }
            }
            handled
        }
        else -> super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This only observes requests. Returning the default (null) lets the WebView fetch every
     * resource normally.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = when (mode) {
        0 -> {
            if (url != null) {
                try {
                    val c = owner as SimActivationActivity
                    Forest.debug("intercept url $url")
                    // The URL must contain scanUrl (case-insensitive) and scanKeyword
                    // (case-sensitive), and no scan may have started. The flag is set before
                    // launching, so later matching requests open no second scanner while it stays
                    // true.
                    if (url.contains(c.scanUrl, true) && url.contains(c.scanKeyword) && !c.isScanStarted) {
                        c.isScanStarted = true
                        // The scanner's result comes back to the activity under this request code.
                        c.startActivityForResult(Intent(c, BarCodeCaptureActivity::class.java), 10190)
                    }
                } catch (ex: Exception) {
                    // Errors, including a failed owner cast, are only printed, and the request
                    // still proceeds.
                    ex.printStackTrace()
                }
            }
            super.shouldInterceptRequest(view, url)
        }
        else -> super.shouldInterceptRequest(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                val c = owner as SimActivationActivity
                // The activity's pageTitle wins; the document title is used only when pageTitle is
                // null.
                c.toolbarHolder.titleView?.setText(
                    c.pageTitle ?: view?.getTitle()
                )
                // Stops the spinner started in onPageStarted.
                c.srlRefresh.setRefreshing(false)
            }
            else -> {
                super.onPageFinished(view, url)
                // This reads progress from the constructor's webView, not the callback's view. If
                // progress is below 100, the bar stays visible.
                if (webView.getProgress() == 100) {
                    (owner as ArticleHtmlFragment).hideProgressBar()
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) = when (mode) {
        0 -> {
            (owner as SimActivationActivity).srlRefresh.setRefreshing(true)
        }
        else -> {
            val c = owner as ArticleHtmlFragment
            // Hidden again by onPageFinished, or by onReceivedError in mode 1.
            c.binding.progressBar.setVisibility(View.VISIBLE)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) = when (mode) {
        1 -> {
            super.onReceivedError(view, request, error)
            (owner as ArticleHtmlFragment).hideProgressBar()
            // Gives this branch the value Unit, matching the override's return type.
            Unit
        }
        else -> super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) = when (mode) {
        // Mode 0 reports the error, cancels the load and stops the spinner; other modes use
        // default handling, which cancels the load.
        0 -> {
            UiUtils2.reportSslError(webView.getContext(), error)
            handler?.cancel()
            (owner as SimActivationActivity).srlRefresh.setRefreshing(false)
            Unit
        }
        else -> super.onReceivedSslError(view, handler, error)
    }
}
