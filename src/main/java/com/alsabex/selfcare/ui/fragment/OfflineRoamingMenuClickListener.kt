package com.alsabex.selfcare.ui.fragment

import android.view.View

/**
 * Tag 0 opens setup. Any other value opens rates.
 */
class OfflineRoamingMenuClickListener(private val fragment: OfflineRoamingMenuFragment,
                                      private val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // If the host was not a FragmentNavigator, `callback` is null and the click does nothing.
        when (tag) {
            0 -> {
                // toSetup fragment
                fragment.callback?.createFragment(14003, false, null)
            }
            else -> {
                // toRates fragment
                fragment.callback?.createFragment(14004, false, null)
            }
        }
    }
}
