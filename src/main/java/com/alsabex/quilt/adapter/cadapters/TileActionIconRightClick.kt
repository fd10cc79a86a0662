package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileActionIconRightClick(
        private val adapter: TileActionIconRightAdapter,
        private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        // Runs the fixed action through the delegate, without tracking.
        adapter.delegate.performAction(action)
    }
}
