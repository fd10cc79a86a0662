/*
 * Handles the expand and collapse toggle of an add-on section. It sends the tap analytics when
 * expanding, flips the first panel's collapsed flag and rebinds the section adapter. It then
 * animates the peekList view open or shut. Progress reported to the delegate is fullList's height:
 * positive after expanding and negative after collapsing, so the two cancel out.
 */
package com.alsabex.quilt.adapter.wadapters

import androidx.recyclerview.widget.RecyclerView
import app.clickstream.InstrumentationUtils
import com.bumptech.glide.AppUtils
import com.alsabex.api.model.common.Action
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Panel
import app.feedback.model2.ContentItem
import com.alsabex.quilt.repo.model.widgets.FooterWidget

class AddonExpandableToggleListener(
    private val adapter: AddonExpandableWidgetAdapter,
    private val items: List<ContentItem>,
    private val sectionAdapter: CompositeAdapter,
    private val peekList: RecyclerView,
    private val widget: FooterWidget,
    private val fullList: RecyclerView
) :

    OnToggleListener {
    override fun onStateChanged(isToggledOn: Boolean, shouldScroll: Boolean) {
        if (isToggledOn) {
            InstrumentationUtils.sendResourceAction(
                R.string.revamp_addon_see_more,
                ViewIdentifierType.uuid,
                UserAction.CLICK,
                listOf(R.string.view_dashboard),
                emptyMap<String, String>()
            )
            ClevertapUtils.trackTap(Item.VasRevampAddonSeeMore, Owner.CX, null)
        }
        (items.firstOrNull() as Panel).data?.let {
            it.collapsed = !isToggledOn
        }
        // The same list is submitted again so the adapter redraws the panel with its new collapsed
        // flag.
        sectionAdapter.setData(items)


        if (isToggledOn) {
            // When shouldScroll is true, the section expands with no scroll action and no progress
            // report.
            if (shouldScroll) {
                AppUtils.expand(peekList) {
                    // don't do anything
                }
            } else {

                // When the widget has no action, only the expand runs.
                widget.action?.let {
                    val action = Action(
                        "scroll_to",
                        Action.Data(scrollTo = Action.ScrollTo(it.name))
                    )
                    adapter.delegate.performAction(action)
                }

                AppUtils.expand(peekList) {
                    adapter.delegate.setProgress(fullList.height)
                }
            }
        } else {
            AppUtils.collapse(peekList) {
                // For a 480 px list this reports -480, undoing the +480 reported when it expanded.
                adapter.delegate.setProgress(-fullList.height)
            }
        }
    }



}
