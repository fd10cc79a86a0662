/*
 * Refreshes the benefit fragment for any received key and bundle, using neither value.
 */
package com.alsabex.selfcare.ui.benefits

import android.os.Bundle

class BenefitFragmentOnContentInflated2(private val fragment: BenefitFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.onRefresh()
    }
}
