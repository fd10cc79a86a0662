/*
 * A single click listener shared by several screens. The action number decides what type target is
 * cast to and what the click does. Each caller must therefore pass a target of the type its action
 * expects, or the cast throws ClassCastException.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import com.alsabex.selfcare.util.UiUtils

class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Actions 0, 3 and 4 ask the fragment's navigator for a screen by a fixed numeric id.
            // They do nothing when no navigator is attached.
            0 -> {
                val fragment = target as AboutFragment
                fragment.listener?.createFragment(3022, false, null)
            }
            1 -> {
                val fragment = target as MVVMBaseFragmentV2<*, *>
                fragment.viewModel.refresh()
            }
            2 -> {
                // This is an unchecked cast to a lambda, and the clicked view must not be null.
                val callback = target as (View) -> Unit
                callback.invoke(view!!)
            }
            3 -> {
                val fragment = target as OfflineNetworkHelpFragment
                fragment.listener?.createFragment(2059, false, null)
            }
            4 -> {
                val fragment = target as OfflineRoamingRatesFragment
                fragment.listener?.createFragment(14006, false, null)
            }
            else -> {
                val fragment = target as SupportSearchFragment
                UiUtils.hideKeyboard(fragment.view)
                fragment.activity?.onBackPressed()
            }
        }
    }

}
