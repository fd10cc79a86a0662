/*
 * Makes a clickable text span whose tag decides which fragment type it expects and what a tap
 * does: open a help article, or ask that fragment's listener to create screen 5001.
 */
package com.alsabex.selfcare.ui.fragment

import accounts.AccountStore
import android.text.style.ClickableSpan
import android.view.View

class FragmentLinkSpan(private val fragment: BaseFragment, private val tag: Int) : ClickableSpan() {

    override fun onClick(view: View) {
        // Each tag casts to its own fragment class, so a span built with the wrong fragment for
        // its tag throws ClassCastException when tapped.
        when (tag) {
            0 -> { // menufragment
                (fragment as OfflineRoamingMenuFragment).activity?.apply {
                    AccountStore.openHelpArticle(this, "115000020734")
                }
            }
            1->{  //partnerfragment
                (fragment as OfflineRoamingPartnerFragment).listener?.createFragment(5001,false,null)
            }
            else -> { // ratesfragment
                (fragment as OfflineRoamingRatesFragment).listener?.createFragment(5001,false,null)
            }
        }
    }
}
