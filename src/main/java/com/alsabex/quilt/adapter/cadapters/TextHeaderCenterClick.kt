/*
 * Performs the constructor-supplied action through the adapter's delegate when invoked, with no
 * analytics tracking.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

class TextHeaderCenterClick(
    private val adapter: TileTextHeaderCenterComponentAdapter,
    private val action: Action
    ) : () -> Unit
{
    override fun invoke() {
        adapter.delegate.performAction(action)
    }

}
