package com.alsabex.selfcare.util.webview

import android.app.a_2
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

class JsBridge(
    private val mContext: FragmentActivity,
    private val onNavigate: ((Int) -> Unit)? = null,
) {
    @JavascriptInterface
    fun gotoShopPage() {
        onNavigate?.invoke(12)
    }

    @JavascriptInterface
    fun openZendeskChat() {
        a_2.a(mContext)

    }
}
