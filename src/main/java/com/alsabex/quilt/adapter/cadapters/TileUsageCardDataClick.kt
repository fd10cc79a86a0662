/*
 * Click handler running the usage section's details-button action through the owning adapter's
 * delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.UsageSection

internal class TileUsageCardDataClick (
    private val adapter: TileUsageCardComponentAdapter,
    private val data: UsageSection
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(data.detailsButton.action)
    }
}
