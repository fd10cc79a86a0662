/*
 * Forwards a tap to the adapter's delegate with the Menu2 item's action, and does nothing when
 * that action is null.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Menu2

internal class TileNavRightElevatedDetailClick(
    private val item: Menu2,
    private val adapter: TileNavRightElevatedCardComponentAdapter
) : () -> Unit {
    override fun invoke() {
        val action = item.action
        if (action != null) {
            adapter.delegate.performAction(action)
        }
    }
}
