/*
 * Forwards a click to the consent fragment's loadNextUrl, and any action value, 0 or otherwise,
 * takes that same path.
 */
package com.alsabex.selfcare.v2.consent

import android.view.View

class ConsentClickListener(private val fragment: ConsentWebviewFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> fragment.loadNextUrl()
            else -> fragment.loadNextUrl()
        }
    }
}
