/*
 * Makes one BenefitFragment page per BenefitState constant, in declaration order;
 * BenefitBannerSource indexes the same benefitStates array, so each tab's title matches its page.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BenefitPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val childFragmentManager = fragment.childFragmentManager
    val benefitStates = BenefitState.values()

    override fun createFragment(position: Int): Fragment {
        return BenefitFragment.newInstance(benefitStates[position])
    }

    override fun getItemCount(): Int {
        return benefitStates.size
    }
}
