/*
 * Reports dashboard events to two channels: a resource action sent through InstrumentationUtils,
 * keyed by string resource ids, and a CleverTap event. Click events name the dashboard view as
 * their hierarchy parent, and the NCL flag picks that view, so each click is recorded under the
 * matching dashboard variant.
 */
package com.alsabex.selfcare.v2.dashboard.instrumentation

import app.clickstream.InstrumentationUtils
import dashboard.DashboardInstrumentation
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R

class DashboardInstrumentationImpl : DashboardInstrumentation {

    /**
     * Maps the NCL flag to the dashboard view's string resource, which click events use as their
     * hierarchy parent.
     */
    private val dashboardUuid: (Boolean) -> Int = { isNCLEnabled ->
        if (isNCLEnabled)
            R.string.view_dashboard_ncl
        else
            R.string.view_dashboard
    }

    override fun trackDashboardViewed() {
        // Always passes false, so the view event uses the plain dashboard id even for NCL, and it
        // sends no tags.
        InstrumentationUtils.sendResourceAction(
            nameResId = dashboardUuid.invoke(false),
            identifierType = ViewIdentifierType.uuid,
            actionType = UserAction.VIEW_LOADED,
            tags = emptyMap<Any, Any>()
        )

        ClevertapUtils.trackDisplayScreen(Item.RevampDashboardTelco, Owner.CX)
    }


    override fun trackHelpMenuClick(isNCLEnabled: Boolean) {
        // With NCL on, both the name and the parent use their _ncl resources:
        // click_help_menu_widget_ncl under view_dashboard_ncl.
        val resName =
            if (isNCLEnabled) R.string.click_help_menu_widget_ncl else R.string.click_help_menu_widget
        InstrumentationUtils.sendResourceAction(
            nameResId = resName,
            identifierType = ViewIdentifierType.uuid,
            actionType = UserAction.CLICK,
            hierarchyResId = listOf(dashboardUuid.invoke(isNCLEnabled))
        )
        ClevertapUtils.trackItemTap(Item.Icon, mapOf("Item Name" to "Help",
            "Item Location" to "Header"))
    }


    override fun trackNotificationClick(isNCLEnabled: Boolean) {
        InstrumentationUtils.sendResourceAction(
            nameResId = if (isNCLEnabled) R.string.click_notification_ncl else R.string.click_notification,
            identifierType = ViewIdentifierType.uuid,
            actionType = UserAction.CLICK,
            hierarchyResId = listOf(dashboardUuid.invoke(isNCLEnabled))
        )
        // Only NCL sends this extra Marketing-owned tap; the icon tap below is sent either way, so
        // an NCL click produces two CleverTap events.
        if(isNCLEnabled) {
            ClevertapUtils.trackTap(what = Item.ToolbarNotifs, owner = Owner.Marketing)
        }
        ClevertapUtils.trackItemTap(Item.Icon, mapOf("Item Name" to "Notification Bell",
            "Item Location" to "Header"))
    }

}
