package com.alsabex.selfcare.v2.settings.view

import android.os.Bundle

/** Refreshes settings data when a fragment result arrives. */
internal class FragmentResultListener(
    private val fragment: IntlSettingsFragment
) : (String, Bundle) -> Unit {
    /**
     * The request key and result bundle are ignored; any result refreshes.
     */
    override fun invoke(p1: String, p2: Bundle) {
        fragment.viewModel.onRefreshData()
    }
}
