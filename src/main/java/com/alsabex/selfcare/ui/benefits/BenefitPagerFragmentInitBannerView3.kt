package com.alsabex.selfcare.ui.benefits

/**
 * A stateless object, so one shared instance serves every call. On failure no view is changed.
 */
object BenefitPagerFragmentInitBannerView3: Function1<Throwable, Unit> {
    // errors while loading the banner are ignored
    override fun invoke(e: Throwable) {
    }

}
