/*
 * Renders a sticky footer from a widget's components: the first Ribbon drives the main button, the
 * first Tab a secondary text link and the first Tip a footer line. The stub is inflated on the
 * first render and the inflated view is reused later, so render can run again on the same parent.
 * Each part is shown or hidden independently, and nothing is inflated when all three are absent.
 */
package com.alsabex.quilt.repo.model.widgets

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import app.feedback.model2.Ribbon
import app.feedback.model2.Tab
import app.feedback.model2.Tip
import app.feedback.util.AnalyticsTracker
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import actions.ActionHandler
import androidx.core.content.ContextCompat
import com.alsabex.quilt.utils.throttleClicks

class BottomSticky : Widget() {
    override fun render(
        parent: View,
        actionHandler: ActionHandler?,
        extras: Bundle?,
        viewModel: BaseQuiltViewModel?
    ) {
        val tab = components.filterIsInstance<Tab>().firstOrNull()
        val ribbon: Ribbon? = components.filterIsInstance<Ribbon>().firstOrNull()
        val tip: Tip? = components.filterIsInstance<Tip>().firstOrNull()

        // Returning here leaves the stub uninflated, so no empty footer appears.
        if (tab == null && ribbon == null && tip == null) {
            return
        }

        val bottomStickyStubId = R.id.stubBottomSticky
        // If the id resolves to a ViewStub it is inflated and its layout is used; any other view
        // found under that id is used as it is.
        val bottomSticky = parent.findViewById<View>(bottomStickyStubId).let { (it as? ViewStub)?.inflate() ?: it }

        val actionButtonId = R.id.button
        val actionButtonTextId = R.id.button_text
        val actionFooterId = R.id.footer_text

        val button = bottomSticky.findViewById<Button>(actionButtonId)
        val buttonText = bottomSticky.findViewById<TextView>(actionButtonTextId)
        val footer = bottomSticky.findViewById<TextView>(actionFooterId)

        if (ribbon != null && ribbon.data != null) {
            button.text = ribbon.data?.title?.localize()
            button.visibility = View.VISIBLE
            // The original text colors and tint are saved in the tag only once, before any
            // inactive styling, so a later active ribbon can restore them; saving after greying
            // would capture the grey values instead.
            if (button.tag == null) button.tag = button.textColors to button.backgroundTintList
            // Type inactive greys out and disables the button; any other type, null included,
            // restores the saved colors and enables it.
            if ((ribbon.data?.type == "inactive")) {
                button.setTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.faded_color))
                )
                button.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.grey))
                button.isEnabled = false
            } else {
                (button.tag as? Pair<*, *>)?.let { (text, tint) ->
                    button.setTextColor(text as ColorStateList)
                    button.backgroundTintList = tint as ColorStateList?
                }
                button.isEnabled = true
            }
            // The ribbon action gets the caller's extras, unlike the tab action, which gets none.
            throttleClicks(button) {
                actionHandler?.handleAction(ribbon.action, extras)
                ribbon.action?.analytics?.let {
                    // The analytics data is copied into a mutable map, given a timestamp in
                    // milliseconds as a string and stored back before tracking, so each click
                    // overwrites the timestamp key instead of adding a new one.
                    val analyticsData: MutableMap<String, String> = it.data.toMutableMap()

                    analyticsData["timestamp"] = System.currentTimeMillis().toString()
                    it.data = analyticsData
                    AnalyticsTracker.trackEvent(it)
                }
            }
        } else {
            button.visibility = View.GONE
        }

        if (tab != null && tab.data != null) {
            buttonText.text = tab.data?.title?.localize()
            buttonText.visibility = View.VISIBLE
            throttleClicks(buttonText) {
                actionHandler?.handleAction(tab.action, null)
            }
        } else {
            buttonText.visibility = View.GONE
        }

        if (tip != null && tip.data != null) {
            footer.text = tip.data?.description?.localize()
            // A blank description leaves the footer's visibility as the layout or an earlier
            // render set it, while a missing tip or tip data hides it.
            if (!tip.data?.description.isNullOrBlank()) footer.visibility = View.VISIBLE
        } else {
            footer.visibility = View.GONE
        }
    }
}
