/*
 * Forwards a tap to the adapter's delegate, passing the action carried by the Cluster item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Cluster

internal class TileElevatedCreditCardClick(
    private val adapter: TileElevatedCreditCardComponentAdapter,
    private val item: Cluster
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
