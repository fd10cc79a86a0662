/*
 * Zero-argument callback that runs the pinned item's action through the adapter's delegate when
 * invoked.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Pinned

internal class TileBubbleButtonClick(
        private val adapter: TileBubbleButtonComponentAdapter,
        private val item: Pinned
) : Function0<Unit> {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
