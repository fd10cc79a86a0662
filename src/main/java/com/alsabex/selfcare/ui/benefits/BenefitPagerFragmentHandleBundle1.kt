/*
 * On any result, asks each page fragment that the pager's child manager finds by tag to refresh,
 * and skips indices that have no matching fragment.
 */
package com.alsabex.selfcare.ui.benefits

import android.os.Bundle
import com.alsabex.selfcare.ui.fragment.BaseFragment2

class BenefitPagerFragmentHandleBundle1(private val fragment: BenefitPagerFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        val last = fragment.pagerAdapter.benefitStates.size
        // page fragments are looked up by their "f<index>" tag
        (0..last).forEach { i ->
            (fragment.pagerAdapter.childFragmentManager.findFragmentByTag("f" + i.toLong()) as BaseFragment2?)?.onRefresh()
        }
    }
}
