/*
 * Only when the banner is enabled, this makes the tile visible, loads the image URL into it and
 * forwards the banner's action on tap; otherwise the tile is left as it is.
 */
package com.alsabex.selfcare.ui.benefits

import android.view.View
import com.bumptech.glide.Glide
import extensions.click

class BenefitPagerFragmentInitBannerView2(private val fragment:BenefitPagerFragment) : Function1<FounderClubBannerModel, Unit> {

    override fun invoke(banner: FounderClubBannerModel) {
        if (banner.enabled == true) {
            fragment.binding.tileImage.visibility = View.VISIBLE
            Glide.with(fragment).load(banner.data?.imageUrl).into(fragment.binding.tileImage)
            fragment.binding.tileImage.click { BenefitPagerFragmentBindBannerDetails1(fragment, banner)() }
        }
    }
}
