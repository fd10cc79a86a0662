/*
 * Fills a PopupContent from an Action.Popup while keeping title and subtitle separate. Unlike
 * PopUpLambda, it maps the text button to the secondary action and label, and the bundle goes
 * through as extras.
 */
package com.alsabex.selfcare.v2.main

import android.os.Bundle
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.quiltV2.view.PopupContent

internal class PopUpV2Lambda(
    private val popup: Action.Popup,
    private val controller: DefaultActionController,
    private val bundleObject: Bundle?
) : Function1<PopupContent, Unit> {
    override fun invoke(content: PopupContent) {
        content.title = popup.title
        content.subtitle = popup.description
        content.primaryAction = popup.button?.action
        content.secondaryAction = popup.textButton?.action
        // Only the footer has a fallback; a missing text button leaves both secondary action and
        // secondary text null.
        content.footer = popup.button?.title ?: controller.activity.getString(R.string.close)
        content.secondaryText = popup.textButton?.title
        content.extras = bundleObject
    }
}
