/*
 * Handles tab selection changes in one of two modes, chosen by kind. In mode 0, selecting and
 * unselecting a tab only calls TileUsageCardComponentAdapter.setTabSelected with true or false. In
 * mode 1, the selected tab's text is redrawn in bold and the tab being left is redrawn plain. Each
 * mode 1 selection also records and logs whether the roaming or the local tab was chosen.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import com.google.android.material.tabs.TabLayout

/**
 * kind fixes what target is: 0 a TileUsageCardComponentAdapter's tabs, 1 the DashboardPagerFragment
 * (a mismatched target throws ClassCastException); any other value does nothing.
 */
class DashboardTabListener (private val target: Any,private val kind : Int) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> TileUsageCardComponentAdapter.setTabSelected(tab, false)
            // toString() drops the spans of the current text, so the bold that onTabSelected
            // applied is lost before the plain text is converted again.
            1 -> tab.setText(UiUtils2.htmlToSpanned(tab.text.toString()))
            else -> {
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
            0 -> TileUsageCardComponentAdapter.setTabSelected(tab, true)
            1 -> {
                val text = tab.text
                // The text is wrapped in <b> before conversion, while onTabUnselected converts the text without
                // adding tags.
                tab.setText(UiUtils2.htmlToSpanned("<b>$text</b>"))
                // A tab with no text stores and logs nothing. The Roaming check is case-sensitive,
                // so any other text, including an empty one, counts as the local tab.
                text?.let {
                    if (text.contains("Roaming")) {
                        (target as DashboardPagerFragment).apply {
                            // origin is read from the same key right after this write.
                            sessionStore.value.putString("user_selected_tab", "home_page_roam")
                            val origin = sessionStore.value.getString("user_selected_tab")
                            if ("home_roam_viewed".isNotBlank()) featureFlags.value.logFirebaseEvent("home_roam_viewed", origin)

                        }
                    } else {
                        (target as DashboardPagerFragment).apply {
                            sessionStore.value.putString("user_selected_tab", "home_page_local")
                            val origin = sessionStore.value.getString("user_selected_tab")
                            if ("home_local_viewed".isNotBlank()) featureFlags.value.logFirebaseEvent("home_local_viewed", origin)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

}
