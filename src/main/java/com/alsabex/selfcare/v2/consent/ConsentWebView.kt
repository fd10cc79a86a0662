/*
 * Provides a WebView with JavaScript enabled and a download listener, which reports through one
 * optional callback when the user overscrolls past the bottom of its content.
 */
package com.alsabex.selfcare.v2.consent

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.alsabex.selfcare.util.webview.WebDownloadListener

class ConsentWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    private var bottomReachedCallback: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        setDownloadListener(WebDownloadListener(context, 1))
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // A positive scrollY excludes overscroll at the top, and clampedY means the scroll hit its
        // lower limit.
        if (scrollY > 0 && clampedY) {
            bottomReachedCallback?.invoke()
        }
    }

    fun setOnBottomReachedCallback(callback: () -> Unit) {
        // Replaces any earlier callback, because only one is kept.
        bottomReachedCallback = callback;
    }
}
