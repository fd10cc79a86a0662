/*
 * Callback that runs the item's data action through the delegate; when data is null, it passes a
 * null action.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Callout

internal class TileAddressClick(
        private val adapter: TileAddressAdapter,
        private val item: Callout
): Function0<Unit> {
    override fun invoke() {
        adapter.delegate.performAction(item.data?.action)
    }
}
