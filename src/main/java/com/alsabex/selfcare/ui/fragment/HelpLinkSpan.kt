/*
 * On click, calls createFragment on the fragment's callback with 14006 when action is 0 and with
 * 14005 for any other value; a null callback makes the click do nothing.
 */
package com.alsabex.selfcare.ui.fragment

import android.text.style.ClickableSpan
import android.view.View

class HelpLinkSpan(val fragment: OfflineNetworkHelpFragment2, val action: Int) : ClickableSpan() {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.callback?.createFragment(14006, false, null)
            else -> fragment.callback?.createFragment(14005, false, null)
        }
    }

}
