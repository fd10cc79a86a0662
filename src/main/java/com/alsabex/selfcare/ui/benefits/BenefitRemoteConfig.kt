/*
 * Declares the founder club banner as a remote config value.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.fbrc.annotations.Config

interface BenefitRemoteConfig {

    @Config(key = "founder_club_banner")
    fun getFounderClubBanner() : FounderClubBannerModel
}
