/*
 * Forwards a tap to the adapter's delegate with the action of the Badge item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Badge

internal class TileNavRightCardClick(
    private val adapter: TileNavRightCardComponentAdapter,
    private val item: Badge
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
