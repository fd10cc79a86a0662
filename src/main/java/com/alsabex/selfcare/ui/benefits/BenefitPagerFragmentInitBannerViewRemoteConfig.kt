/*
 * Supplies the benefit remote config, which the Firebase helper builds from its class.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.fbrc.FirebaseHelper

object BenefitPagerFragmentInitBannerViewRemoteConfig: Function0<Any> {

    override fun invoke(): BenefitRemoteConfig {
        return FirebaseHelper.create(BenefitRemoteConfig::class.java)
    }

}
