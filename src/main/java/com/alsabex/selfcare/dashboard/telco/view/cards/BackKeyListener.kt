package com.alsabex.selfcare.dashboard.telco.view.cards

import android.view.KeyEvent
import android.view.View

class BackKeyListener(private val fragment: CvsWebViewFragment) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // The back key steps back through web history only on key-down, so a single press never
        // goes back twice.
        if (keyEvent?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.getWebView()?.canGoBack()!!) {
                fragment.getWebView()?.goBack()
                return true
            }
        }
        // Otherwise the event is not consumed, so the back press is passed on to the next handler.
        return false
    }
}
