/*
 * Any fragment result calls the fragment's onRefresh; its key and bundle are ignored.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.os.Bundle

class QuiltV2FragmentOnContentInflated2(private val fragment: QuiltV2Fragment) : Function2<String, Bundle, Unit> {

    override fun invoke(p1: String, p2: Bundle) {
        fragment.onRefresh()
    }
}
