/*
 * On each refresh, loads the configured original URL, not the page currently shown, into the
 * fragment's web view.
 */
package com.alsabex.selfcare.util.webview

import refresh.RefreshCallback

class RefreshListener(
    val fragment: WebViewFragment,
    val config: WebViewConfig
) : RefreshCallback {
    override fun onRefresh() {
        fragment.binding.webView.loadUrl(config.origUrl)
    }
}
