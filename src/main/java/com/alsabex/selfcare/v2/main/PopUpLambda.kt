/*
 * Fills a PopupContent from an Action.Popup when invoked as a callback. It merges title and
 * subtitle, picks the footer and secondary labels from string resources, and passes the bundle
 * through as extras.
 */
package com.alsabex.selfcare.v2.main

import ai.galtenor.feedbackagent.ui.Helpers
import android.os.Bundle
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.quiltV2.view.PopupContent

internal class PopUpLambda(
    private val popup: Action.Popup,
    private val controller: DefaultActionController,
    private val bundleObject: Bundle?
) : Function1<PopupContent, Unit> {
    override fun invoke(content: PopupContent) {
        content.title = popup.title
        // Only a non-empty subtitle changes the title; it is joined to the title with a newline
        // separator through Helpers.concatThreeStrings.
        if (!popup.subtitle.isNullOrEmpty()) content.title =
            Helpers.concatThreeStrings(content.title, "\n", popup.subtitle)
        content.subtitle = popup.description
        content.body = popup.iconUrl
        content.primaryAction = popup.button?.action
        // Falls back to the close string when there is no button or its title is null.
        content.footer = popup.button?.title ?: controller.activity.getString(R.string.close)
        // No action or "quit" gives no secondary label, the two billing and linking types give
        // cancel, and any other type gives close.
        content.secondaryText = when (content.primaryAction?.type) {
            null -> null
            "quit" -> null
            "toggle_carrier_billing" -> controller.activity.getString(R.string.cancel)
            "linking_au" -> controller.activity.getString(R.string.cancel)
            else -> controller.activity.getString(R.string.close)
        }
        content.extras = bundleObject
    }
}
