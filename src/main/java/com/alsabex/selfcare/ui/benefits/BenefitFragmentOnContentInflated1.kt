/*
 * Refreshes the benefit fragment on any result, ignoring both the key and bundle.
 */
package com.alsabex.selfcare.ui.benefits

import android.os.Bundle

class BenefitFragmentOnContentInflated1(private val fragment: BenefitFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.onRefresh()
    }
}
