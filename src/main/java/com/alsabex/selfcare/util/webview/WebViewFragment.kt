package com.alsabex.selfcare.util.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.WebViewBinding

/**
 * Shows one web page from its WebViewConfig (argument "x-config"): loads origUrl, reloads it on
 * pull-to-refresh, goes back in the page history on the back key and closes its activity when
 * there is none, and opens downloaded PDFs in another app.
 */
class WebViewFragment : Fragment(), WebViewListener {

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
        config.origUrl?.let { webView.loadUrl(it) }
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
}
