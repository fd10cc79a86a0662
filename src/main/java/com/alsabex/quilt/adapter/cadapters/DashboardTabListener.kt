package com.alsabex.quilt.adapter.cadapters

import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.google.android.material.tabs.TabLayout

/**
 * kind fixes what target must be: 0 expects TileUsageCardComponentAdapter, 1 expects
 * DashboardPagerFragment, and any other value expects CTInboxActivity. A mismatched target throws
 * ClassCastException.
 */
class DashboardTabListener (private val target: Any,private val kind : Int) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> (target as TileUsageCardComponentAdapter).setTabSelected(tab, false)
            1 -> tab.setText(UiUtils2.htmlToSpanned(tab.text.toString()))
            else -> {
                val videoView = ((target as CTInboxActivity).b.h[tab.position] as wd.p_2).e
                videoView?.t0()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> return
            1 -> {
            }
            else -> {
            }
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> (target as TileUsageCardComponentAdapter).setTabSelected(tab, true)
            1 -> {
                val text = tab.text
                // The text is wrapped in <b> before conversion, while onTabUnselected converts the text without
                // adding tags.
                tab.setText(UiUtils2.htmlToSpanned("<b>$text</b>"))
                text?.let {
                    // The match is case-sensitive. Text containing "Roaming" records
                    // home_page_roam, and any other non-null text records home_page_local.
                    if (text.contains("Roaming")) {
                        (target as DashboardPagerFragment).apply {
                            // The write comes before the read, so origin is read after this tab's
                            // value has been stored.
                            sessionStore.value.putString("user_selected_tab", "home_page_roam")
                            val origin = (sessionStore.value as CleverTapPreferences).getString("user_selected_tab")
                            if ("home_roam_viewed".isNotBlank()) featureFlags.value.logFirebaseEvent("home_roam_viewed", origin)

                        }
                    } else {
                        (target as DashboardPagerFragment).apply {
                            sessionStore.value.putString("user_selected_tab", "home_page_local")
                            val origin = (sessionStore.value as CleverTapPreferences).getString("user_selected_tab")
                            if ("home_local_viewed".isNotBlank()) featureFlags.value.logFirebaseEvent("home_local_viewed", origin)
                        }
                    }
                }
            }
            else -> {
                val videoView = ((target as CTInboxActivity).b.h[tab.position] as wd.p_2).e
                videoView?.let {
                    if (it.e1 == null) {
                        it.s0(it.c1)
                        it.u0()
                    }
                }
            }
        }
    }

}
