/*
 * Turns a refresh callback into work on the host fragment: tag 0 refreshes its view model with
 * true, and other tags call its onRefresh.
 */
package com.alsabex.selfcare.ui.fragment

import androidx.fragment.app.Fragment
import refresh.RefreshCallback

class FragmentRefreshListener(val host: Fragment, val tag: Int) : RefreshCallback {
    override fun onRefresh() {
        when(tag) {
            0 -> (host as MVVMBaseFragmentV2<*, *>).viewModel.refresh(true)
            else -> (host as BaseFragment2).onRefresh()
        }
    }
}
