package com.alsabex.selfcare.ui.benefits

import com.alsabex.fbrc.remoteConfig
import com.alsabex.localization.utility.getLocalizedString
import reactive.SingleEmitter
import reactive.SingleOnSubscribe
import tabs.Tab
import tabs.TabConfigurationStrategy

class BenefitBannerSource(
    private val fragment: BenefitPagerFragment
) : TabConfigurationStrategy,
    SingleOnSubscribe<FounderClubBannerModel> {

    /**
     * Indexes the same enum array as the pager adapter, so each label matches its page.
     */
    override fun onConfigureTab(tab: Tab, position: Int) {
        tab.setText(getLocalizedString(fragment.pagerAdapter.benefitStates[position].getTrackingName()))
    }

    /**
     * Reads remote config synchronously; initBannerView subscribes on the IO scheduler.
     */
    override fun subscribe(emitter: SingleEmitter<FounderClubBannerModel>) {
        emitter.onSuccess(remoteConfig<BenefitRemoteConfig>().value.getFounderClubBanner())
    }
}
