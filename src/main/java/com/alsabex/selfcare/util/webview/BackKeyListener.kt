/*
 * Handles the hardware back key for a web view hosted in one of two fragments, chosen by kind: 0
 * for a WebViewFragment, any other value for an ExploreFragment. Each path first walks back
 * through the web view's history. It leaves the screen only when there is no earlier page to
 * return to.
 */
package com.alsabex.selfcare.util.webview

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alsabex.selfcare.v2.explore.view.ExploreFragment
import com.alsabex.selfcare.v2.login.OverscrollOnlyWebView

class BackKeyListener(
    val webView: WebView,
    val fragment: Fragment,
    val kind: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // kind sets both how fragment is cast and what happens once history runs out: kind 0
        // closes the web view, while kind 1 or 2 ends or backs out of the activity.
        when (kind) {
            0 -> {
                // WebViewFragment version
                val webView = webView as OverscrollOnlyWebView
                val self = fragment as WebViewFragment
                // Only the ACTION_DOWN of KEYCODE_BACK is consumed; the matching ACTION_UP and
                // every other key return false, so the view handles them as usual.
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            self.closeWebView(0)
                        }
                        return true
                    }
                }
                return false
            }
            else -> {
                // ExploreFragment version
                val self = fragment as ExploreFragment
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            v!!
                            // With a webViewActivity, that activity finishes with RESULT_CANCELED
                            // and its own launch intent as data; otherwise the host activity's
                            // back handling runs, and if neither applies the key is still
                            // consumed.
                            val activity = self.webViewActivity
                            if (activity != null) {
                                activity.setResult(Activity.RESULT_CANCELED, activity.intent)
                                activity.finish()
                            } else if (self.activity is ComponentActivity) {
                                (self.activity as ComponentActivity).onBackPressed()
                            }
                        }
                        return true
                    }
                }
                return false
            }
        }
    }
}
