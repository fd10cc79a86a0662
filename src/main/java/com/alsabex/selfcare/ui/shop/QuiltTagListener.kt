package com.alsabex.selfcare.ui.shop

import android.os.Bundle

internal class QuiltTagListener(
    private val fragment: ShopFragment
) : Function2<String, Bundle, Unit>

{
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing "quilt_tag" entry leaves scrollTag null before updateScrollState runs.
        fragment.scrollTag = bundle.getString("quilt_tag")
        fragment.updateScrollState()
    }
}
