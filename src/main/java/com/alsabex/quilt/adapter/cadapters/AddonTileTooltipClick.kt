/*
 * Zero-argument callback that runs the tooltip's action through the adapter's delegate when
 * invoked.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.TooltipImage

internal class AddonTileTooltipClick(
        private val adapter: AddonTileComponentAdapter,
        private val tooltip: TooltipImage
) : Function0<Unit> {
    override fun invoke() {
        adapter.delegate.performAction(tooltip.action)
    }
}
