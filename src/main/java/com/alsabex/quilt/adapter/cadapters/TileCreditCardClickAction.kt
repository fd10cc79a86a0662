/*
 * Forwards a tap to the adapter's delegate with the action of the Flag item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Flag

internal class TileCreditCardClickAction(
    private val adapter: CreditCardTileAdapter,
    private val item: Flag
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
