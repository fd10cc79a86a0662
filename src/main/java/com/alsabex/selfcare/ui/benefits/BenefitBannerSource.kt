/*
 * Supplies the benefit pager's tab titles and the founder club banner. Each tab's text is the
 * localized string keyed by the tracking name of the BenefitState at that tab's position in the
 * pager adapter, and the Single emits the banner read from remote config once.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.fbrc.remoteConfig
import com.alsabex.localization.utility.getLocalizedString
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class BenefitBannerSource(
    private val fragment: BenefitPagerFragment
) : TabConfigurationStrategy,
    SingleOnSubscribe<FounderClubBannerModel> {

    override fun onConfigureTab(tab: Tab, position: Int) {
        tab.setText(getLocalizedString(fragment.pagerAdapter.benefitStates[position].trackingName))
    }

    override fun subscribe(emitter: SingleEmitter<FounderClubBannerModel>) {
        emitter.onSuccess(remoteConfig<BenefitRemoteConfig>().value.getFounderClubBanner())
    }
}
