/*
 * Forwards a tap to the adapter's delegate with the details button's action, without logging any
 * analytics.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.DetailsLayout

internal class TileDataUsageUsageAdapterClick(
    private val adapter: TileDataUsageCardAdapter,
    private val data: DetailsLayout
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(data.detailsButton.action)
    }
}
