/*
 * Forwards a secondary-button tap to the adapter's delegate; unlike the primary handler, it logs
 * no analytics.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.DualButtonCard

internal class TileNotificationSecondaryClick(private val adapter: NotificationTileAdapter,
                                              private val tile: DualButtonCard) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(tile.secondaryButton?.action)
    }
}
