/*
 * Forwards the notch's action to the adapter's delegate, doing nothing if the notch has no action.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Notch

class RewardTrackerClick(
    private val item: Notch,
    private val adapter: TileRewardTrackerComponentAdapter
    ) : () -> Unit
{
    override fun invoke() {
        item.action?.let {
            adapter.delegate.performAction(it)
        }

    }
}
