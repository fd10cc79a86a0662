/*
 * Forwards a tap to the adapter's delegate with the card button's action, or null when there is no
 * button.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileReferCardClick(
    private val adapter: TileReferCardComponentAdapter,
    private val cardButton: Action.Button?
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(cardButton?.action)
    }
}
