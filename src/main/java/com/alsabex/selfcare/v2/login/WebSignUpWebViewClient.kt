/*
 * A WebView client for the web sign-up screen that turns special URLs into app actions instead of
 * page loads. shouldOverrideUrlLoading checks custom schemes and then path fragments, in order;
 * the first match saves tokens, emits view-model events, launches eSIM install or starts the
 * barcode scanner. URLs that match nothing load normally. The host is cast to WebSignUpFragment,
 * so it must be one, and setHost must be called before any auth_token is captured.
 */
package com.alsabex.selfcare.v2.login

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.webkit.WebViewClientCompat
import app.crashreport.CrashlyticsInstance
import logging.Logger2

class WebSignUpWebViewClient(
    private val host: LoginMarker,
    signUpWebViewImpl: OverscrollWebViewImpl,
    private val barcodeScannerCallback: LoginActionListener,
    private val popOnLogout: Boolean = false,
    private val handleLogout: () -> Unit = {}): WebViewClientCompat() {

    // Set once a dashboard, multi-line or eSIM redirect has been acted on and never reset, so
    // every later override is cancelled.
    private var redirectHandled = false

    /** The authority of the page the fragment loads first. */
    private var hostName: String? = null

    // While this is null, neither token check can match, so no auth_token is stored.
    fun setHost(host: String?) {
        hostName = host
    }


    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        Logger2.logger.info("WebResourceRequest Signup -> ${request.url} , ${redirectHandled}")

        var urlText = request.url.toString()
        (host as WebSignUpFragment).trackWebFrontTrace("shouldOverrideUrlLoading", urlText)

        try {
            urlText = request.url.toString()

            return when {

                // A detached fragment or an already handled redirect returns true, which cancels
                // the load without taking any action.
                !host.isAdded || redirectHandled -> {
                    Logger2.logger.w("JS async call! Ignoring URL override")
                    true
                }

                else -> {

                    val uri = urlText.toUri()
                    val pathText = uri.path ?: ""

                    // An opaque URI makes this call throw, and the catch below then lets the URL
                    // load normally.
                    val tokenFromUrl = uri.getQueryParameter("auth_token")
                    // A token is saved only when it comes from the first page's authority, and
                    // this happens before any branch is chosen, so it also applies to URLs that
                    // then load normally.
                    if (hostName != null && uri.authority == hostName) {
                        tokenFromUrl?.let { it1 -> host.loginPrefs.setSessionKey(it1) }
                    }

                    when {
                        uri.scheme.equals("browser") -> {
                            host.viewModel.emit(
                                action = OpenUrlEffect(uri.toString().replaceFirst("browser", "https")))
                        }

                        uri.scheme.equals("webfront") -> {
                            // A silent token is saved before the login event is emitted; analytics
                            // URLs are tracked whether or not a token is present.
                            val silentToken = uri.getQueryParameter("silent_login_token")
                            silentToken?.let { it1 ->
                                host.loginPrefs.setSessionKey(it1)
                                host.viewModel.emit(action = LoginEventToggle(true))
                            }
                            if (uri.toString().contains("data_analytics")) {
                                host.trackPurchaseEvent(uri.toString())
                            }
                        }

                        // The path checks run only after both scheme checks, and the first match
                        // wins, so a path that contains both logged_out and dashboard is treated
                        // as a logout.
                        pathText.contains("logged_out") -> {
                            // Both branches reset the first-time flag to "0"; popOnLogout picks
                            // the caller's handler over closing the login screen.
                            if (popOnLogout) {
                                host.saveFirstTimeLogin("0")
                                handleLogout()
                            } else {
                                host.saveFirstTimeLogin("0")
                                host.viewModel.emit(action = CloseLoginEffect)
                            }

                        }

                        pathText.contains("closewebview") -> {
                            host.closeWebView()
                        }

                        pathText.contains("esim-install-oneclick") or pathText.contains("esim-install-manual") -> {
                            if (!redirectHandled) {
                                redirectHandled = true
                                host.saveFirstTimeLogin("1")
                                launchEsimInstall(pathText, urlText)
                            }

                        }

                        pathText.contains("dashboard") or pathText.contains("multi-line-selection") -> {
                            if (!redirectHandled) {
                                redirectHandled = true
                                host.saveFirstTimeLogin("1")
                                if (uri.path?.contains("multi-line-selection") == true) {
                                }
                                host.viewModel.emit(action = LoginEventToggle())
                            }
                        }

                        // If the scanner is already ready, this branch is skipped and the URL
                        // falls to the else branch, which loads it normally.
                        pathText.contains("loadBarcode") && !barcodeScannerCallback.isReady() -> {
                            barcodeScannerCallback.start()
                        }

                        else -> {
                            // Returning false lets the WebView load the URL itself, while every
                            // matched branch returns true and cancels the load.
                            return false
                        }
                    }
                    true
                }
            }

        } catch (exc: Exception) {
            // Any exception is logged and reported, and the URL then loads normally because the
            // method returns false.
            Logger2.logger.w("URL override failed for $urlText")
            CrashlyticsInstance.getInstance().recordException(exc)
        }

        return false
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        val urlText = url ?: ""
        (host as WebSignUpFragment).trackWebFrontTrace("doUpdateVisitedHistory", urlText)
        if (!host.isAdded) {
            Logger2.logger.w("JS async call! Ignoring URL override")
            return
        }

        val uri = Uri.parse(url)
        // This catches tokens on URLs that reach history without an override, such as page-driven
        // navigations; isHierarchical keeps getQueryParameter from throwing on opaque URIs.
        if (uri.isHierarchical && hostName != null && uri.authority == hostName) {
            val tokenFromUrl = uri.getQueryParameter("auth_token")
            tokenFromUrl?.let { it1 -> host.loginPrefs.setSessionKey(it1) }
        }

        super.doUpdateVisitedHistory(view, url, isReload)
    }

    // onPageStarted turns the refresh spinner on and this turns it off, so every load, whether
    // pulled or page-driven, shows progress.
    override fun onPageFinished(view: WebView?, url: String?) {
        (host as WebSignUpFragment).binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        (host as WebSignUpFragment).binding?.swipeRefreshLayout?.isRefreshing = true
    }

    // Picks the one-click or manual eSIM activity from the path, passes the full link and
    // navigation flags as extras, and names the target by class string in this package.
    fun launchEsimInstall(pathWebFrontLink: String, fullWebFrontLink: String) {
        val activity = (host as WebSignUpFragment).activity
        if (activity != null) {
            try {
                host.saveFirstTimeLogin("1")

                val bundle = Bundle()
                bundle.putString("ORDER_REFERENCE_WEBFRONT_LINK", fullWebFrontLink)
                bundle.putBoolean("NAV_BUY_PLAN", false)
                bundle.putBoolean("NAV_EMAIL_SIGN_UP", false)

                if (pathWebFrontLink.contains("esim-install-oneclick")) {
                    bundle.putBoolean("NAV_ESIM_MANUAL_PLAN", false)
                    bundle.putBoolean("NAV_ESIM_ONECLICK_PLAN", true)
                    var esimOneClickIntent = Intent().putExtras(bundle)

                    esimOneClickIntent.setComponent(
                        ComponentName(
                            activity.packageName,
                            "com.alsabex.selfcare.ESimInstallOneClick"
                        )
                    )
                    host.startActivity(
                        esimOneClickIntent
                    )

                } else {
                    bundle.putBoolean("NAV_ESIM_ONECLICK_PLAN", false)
                    bundle.putBoolean("NAV_ESIM_MANUAL_PLAN", true)
                    var esimIntentManual = Intent().putExtras(bundle)

                    esimIntentManual.setComponent(
                        ComponentName(
                            activity.packageName,
                            "com.alsabex.selfcare.ESimInstallManual"
                        )
                    )

                    host.startActivity(
                        esimIntentManual
                    )
                }

            } catch (exc: Exception) {
                // Failures, such as no activity matching the component, are recorded rather than
                // rethrown, so the WebView keeps running.
                CrashlyticsInstance.getInstance().recordException(exc)
            }
        }
    }

}
