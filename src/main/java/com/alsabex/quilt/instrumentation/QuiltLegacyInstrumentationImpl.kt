/*
 * Reports a banner tap to two analytics sinks. The first is a clickstream resource action tagged
 * with the banner's deeplink and position, filed under the dashboard view. The second is a
 * CleverTap tap event carrying the position and title. Positions are sent one-based, so index 0
 * goes out as "1".
 */
package com.alsabex.quilt.instrumentation

import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.quilt.android.R

class QuiltLegacyInstrumentationImpl {

    /**
     * Maps the non-circles flag to one of two dashboard view string resources; trackBannerClick
     * always passes false, so banner clicks are filed under R.string.view_dashboard.
     */
    val dashboardUuid = { isNonCircles: Boolean ->
        if (isNonCircles) R.string.view_dashboard_ncl else R.string.view_dashboard
    }

    fun trackBannerClick(deeplink: String, title: String, index: Int) {
        InstrumentationUtils.sendResourceAction(
            nameResId = R.string.view_banner,
            identifierType = ViewIdentifierType.banner,
            actionType = UserAction.CLICK,
            hierarchyResId = listOf(dashboardUuid(false)),
            tags = mapOf(
                "bannerContentId" to deeplink,
                "bannerPosition" to (index + 1).toString()
            )
        )

        // CleverTap gets the same one-based position.
        ClevertapUtils.trackTap(
            what = Item.Banner,
            owner = Owner.Marketing,
            extraParamMap = mapOf(
                "Banner Position" to (index + 1).toString(),
                "Banner Title" to title
            )
        )
    }

}
