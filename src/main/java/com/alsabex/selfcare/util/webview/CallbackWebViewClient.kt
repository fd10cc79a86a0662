package com.alsabex.selfcare.util.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.alsabex.selfcare.R

/**
 * kind fixes the owner and the behaviour: 0 is the client of a window a page opened (owner a
 * CirclesChromeClient), whose links open in the browser; 1 is the consent page's client (owner
 * a ConsentWebviewFragment), which keeps links in the web view and shows its progress bar while
 * a page loads.
 */
class CallbackWebViewClient(
    val owner: Any,
    val kind: Int
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (kind != 0) return false
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (kind == 1) (owner as Fragment).view?.findViewById<View>(R.id.pbProgress)?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (kind == 1) (owner as Fragment).view?.findViewById<View>(R.id.pbProgress)?.visibility = View.GONE
    }
}
