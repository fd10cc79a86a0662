/*
 * Forwards a tap to the adapter's delegate; the action may be null and is passed on as is.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileImageClick(
    private val adapter: TileImageAdapter,
    private val action: Action?
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(action)
    }
}
