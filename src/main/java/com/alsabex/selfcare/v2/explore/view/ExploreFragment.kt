package com.alsabex.selfcare.v2.explore.view

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.alsabex.selfcare.util.webview.BackKeyListener
import com.alsabex.selfcare.util.webview.WebDownloadListener
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.util.webview.WebViewBridge
import explore.ProgressVisibilitySetter

/**
 * The explore tab's web page: a web view with a loading indicator; downloads go to the download
 * manager, and the back key goes back in the page history before it leaves the screen.
 */
class ExploreFragment : Fragment(), WebViewBridge {

    lateinit var webView: WebView

    lateinit var progressBar: ProgressBar

    /** The web view activity hosting this screen, when it is one: back then finishes it. */
    val webViewActivity: Activity?
        get() = activity as? WebViewActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        webView = WebView(context)
        progressBar = ProgressBar(context)
        return FrameLayout(context).apply {
            addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView.settings.javaScriptEnabled = true
        webView.setDownloadListener(WebDownloadListener(this, 2))
        webView.setOnKeyListener(BackKeyListener(webView, this, 1))
    }

    /** A page started or finished loading: its content height is measured again. */
    override fun onReceivedContentHeight() {
        webView.requestLayout()
    }

    /** The page is ready: the loading indicator goes. */
    override fun onExpandView() {
        ProgressVisibilitySetter(this, 0).run()
    }
}
