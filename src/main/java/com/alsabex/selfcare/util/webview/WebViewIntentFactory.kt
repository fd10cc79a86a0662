/*
 * Builds a WebViewActivity intent from an Action's web_view data, or returns null when that data
 * is absent. The URL comes from url, falling back to link, and extras carry the xauth flag and the
 * exit URL.
 */
package com.alsabex.selfcare.util.webview

import android.content.Context
import android.content.Intent

import com.alsabex.api.model.common.Action

object WebViewIntentFactory {

    fun createIntent(context: Context, action: Action?): Intent? {
        if (action?.data?.web_view == null) return null
        val webView = action.data?.web_view
        val intent = Intent(context, WebViewActivity::class.java)
        val url = webView?.url ?: webView?.link
        intent.putExtra("x-url", url)
        intent.putExtra("x-use-xauth", webView?.needsXauth)
        intent.putExtra("exit_url", webView?.exitUrl)

        return intent
    }
}
