/*
 * Zero-argument callback that runs the activity card's action through the adapter's delegate when
 * invoked.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.ActivityCard

internal class TileActivityCardClick(
        private val adapter: TileActivityCardComponentAdapter,
        private val item: ActivityCard
) : Function0<Unit> {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
    }
}
