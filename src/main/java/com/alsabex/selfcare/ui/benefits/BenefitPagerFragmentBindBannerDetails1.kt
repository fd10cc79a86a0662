/*
 * When invoked, passes the banner's action to the pager fragment's listener, with null as the
 * second argument.
 */
package com.alsabex.selfcare.ui.benefits

class BenefitPagerFragmentBindBannerDetails1(private val fragment: BenefitPagerFragment, private val banner: FounderClubBannerModel) : () -> Unit{
    override fun invoke() {
        fragment.listener?.handleAction(banner.data?.action, null)
    }

}
