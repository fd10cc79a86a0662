package com.alsabex.selfcare.util.webview

import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity
import app.listeners.FragmentNavigator as UIController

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
        // The live chat's help screen (2001), as the help actions open it.
        (mContext as? UIController)?.createFragment(2001, false, null)

    }
}
