/*
 * Banner click callback that logs the click, using empty strings for a missing deep link or item
 * id, then runs the action through the delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action
import app.feedback.model2.Highlight

internal class TileBannerClickAction(
        private val adapter: TileBannerAdapter,
        private val action: Action,
        private val item: Highlight,
        private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        adapter.instrumentation.trackBannerClick(action.data?.deepLink?.link
                ?: "", item.data?.id ?: "", position)
        adapter.delegate.performAction(action)
    }
}
