package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.quilt.utils.DebouncedClickListener
import app.feedback.model2.Ledger

/**
 * Click Listener just pass the item's action to the owner's delegate to handle it
 */
class ActionClickListener(
    private val item: Ledger,
    private val owner: LoyaltyBadgeAdapter
) :
    DebouncedClickListener() {
    /**
     * A null action makes the click a no-op; any other action goes to owner.delegate.
     */
    override fun onDebouncedClick(v: View?) {
        item.action?.let { action ->
            owner.delegate.performAction(action)
        }
    }
}
