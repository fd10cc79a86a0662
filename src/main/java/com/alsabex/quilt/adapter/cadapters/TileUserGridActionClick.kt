/*
 * Click handler that hands its fixed Action to the grid adapter's delegate when invoked.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileUserGridActionClick(
    private val adapter: TileUserGridComponentAdapter,
    private val action: Action
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(action)
    }
}
