package com.alsabex.selfcare.util.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics5.Analytics
import app.databinding.WebViewBinding
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.ui.activity.BarCodeCaptureActivity
import com.alsabex.selfcare.v2.login.LoginActionListener
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one web page from its WebViewConfig (argument "x-config"): loads origUrl, reloads it on
 * pull-to-refresh, goes back in the page history on the back key and closes its activity when
 * there is none, and opens downloaded PDFs in another app. Its pages' links go through
 * FragmentWebViewClient (an eSIM install link opens the install host, an exit or close link closes
 * the screen, a page's log-out logs out).
 */
class WebViewFragment : Fragment(), WebViewListener, LoginActionListener {

    val userPreferences: Lazy<CredentialsPreferences> = inject()
    val sessionManager: Lazy<UserPreferences> = inject()
    val analytics: Lazy<Analytics> = inject()
    internal val loginFlowViewModel: Lazy<LoginFlowViewModel> = viewModel()
    var isBarcodeScanning = false

    lateinit var binding: WebViewBinding

    lateinit var config: WebViewConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = requireArguments().getParcelable("x-config")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.setDownloadListener(WebDownloadListener(this, 0))
        webView.setOnKeyListener(BackKeyListener(webView, this, 0))
        binding.root.isEnabled = config.enablePullToRefresh
        binding.root.setOnRefreshListener(RefreshListener(this, config))
        webView.webViewClient = FragmentWebViewClient(this, config, this)
        config.origUrl?.let { webView.loadUrl(it) }
    }

    fun showLoading(loading: Boolean) {
        binding.root.isRefreshing = loading
    }

    /** The page asked for a barcode ("loadBarcode"): the scanner opens once (its result, WebViewResultCallback, is not
     * built). */
    override fun isReady(): Boolean = isBarcodeScanning

    override fun start() {
        isBarcodeScanning = true
        startActivity(Intent(context, BarCodeCaptureActivity::class.java))
    }

    /** Starts [intent] in another app; with [finishHost] this screen's activity closes after it. */
    fun openIntent(intent: Intent, finishHost: Boolean) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return
        }
        if (finishHost) activity?.finish()
    }

    /** The back key with no page left to go back to: ends the activity with [resultCode]. */
    fun closeWebView(resultCode: Int) {
        val host = activity ?: return
        host.setResult(resultCode, host.intent)
        host.finish()
    }

    /** [openIntent] and [closeWebView] under the names the page's web view client calls. */
    fun launchIntent(intent: Intent, finishHost: Boolean) = openIntent(intent, finishHost)

    fun closeWithResult(resultCode: Int) = closeWebView(resultCode)
}
