package com.alsabex.selfcare.ui.benefits

import android.view.View
import androidx.core.view.h1_2
import extensions.AccountStore

class BenefitPagerFragmentInitBannerView2(private val fragment:BenefitPagerFragment) : Function1<FounderClubBannerModel, Unit> {

    override fun invoke(banner: FounderClubBannerModel) {
        // A null or false enabled flag leaves the tile untouched, so it is never made visible.
        if (banner.enabled == true) {
            fragment.binding.tileImage.visibility = View.VISIBLE
            h1_2.i0(fragment).load(banner.data?.imageUrl).into(fragment.binding.tileImage)
            // The click handler holds this banner instance, so each bind replaces the earlier
            // action.
            AccountStore.setOnClick(fragment.binding.tileImage, BenefitPagerFragmentBindBannerDetails1(fragment, banner))
        }
    }
}
