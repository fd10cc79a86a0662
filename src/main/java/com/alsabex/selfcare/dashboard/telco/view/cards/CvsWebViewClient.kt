/*
 * Drives the CVS fragment's progress and error views from WebView page events and keeps link
 * navigation inside the same WebView. A page start shows the progress view and a page finish hides
 * it. A load error hides both the WebView and the progress view and fades the error view in.
 */
package com.alsabex.selfcare.dashboard.telco.view.cards

import android.graphics.Bitmap
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient

class CvsWebViewClient(private val fragment: CvsWebViewFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.progress?.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.progress?.visibility = View.VISIBLE
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        fragment.getWebView()?.visibility = View.GONE
        fragment.errorView?.visibility = View.VISIBLE
        // Waits 100 ms, then animates alpha to 1 over 400 ms.
        fragment.errorView?.animate()?.apply {
            startDelay = 100
            duration = 400
            alpha(1f)
        }
        fragment.progress?.visibility = View.GONE
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Valid URLs are loaded into the fragment's WebView and reported as handled. Any other URL
     * returns false, so WebView handles that load itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (URLUtil.isValidUrl(url)) {
            fragment.getWebView()?.loadUrl(url)
            true
        } else {
            false
        }
    }
}
