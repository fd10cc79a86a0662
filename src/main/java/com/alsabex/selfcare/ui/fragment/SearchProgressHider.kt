/*
 * A Runnable that, when run, hides the search fragment's progress indicator by setting it to GONE.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View

class SearchProgressHider(val fragment: SupportSearchFragment) : Runnable {
    override fun run() {
        fragment.searchProgress.visibility = View.GONE
    }

}
