/*
 * Forwards a tap to the adapter's delegate with the action of the Tracker item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Tracker

internal class TileNavRightClick(
    private val adapter: TileNavRightComponentAdapter,
    private val item: Tracker
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
