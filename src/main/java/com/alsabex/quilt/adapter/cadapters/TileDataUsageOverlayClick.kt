/*
 * Forwards a tap to the adapter's delegate with the action of the Action.Button it was built with.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileDataUsageOverlayClick(
    private val adapter: TileDataUsageCardAdapter,
    private val button: Action.Button
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(button.action)
    }
}
