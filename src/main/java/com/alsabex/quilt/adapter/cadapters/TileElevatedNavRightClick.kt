/*
 * Forwards a tap to the adapter's delegate with the action of the Stripe item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Stripe

internal class TileElevatedNavRightClick(
    private val adapter: TileElevatedNavRightComponentAdapter,
    private val item: Stripe
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
