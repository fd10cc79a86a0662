/*
 * Forwards a tap to the adapter's delegate with the action of the Gallery item.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Gallery

internal class TileRadioRightClick(
    private val adapter: TileRadioRightComponentAdapter,
    private val item: Gallery
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
