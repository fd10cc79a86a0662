/*
 * Forwards a tap to the adapter's delegate with the action held by the Toggle2 item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Toggle2

internal class TileChipCenterClickAction(
    private val adapter: TileChipCenterComponentAdapter,
    private val item: Toggle2
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
