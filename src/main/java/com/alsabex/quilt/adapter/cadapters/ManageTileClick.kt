package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class ManageTileClick(
        private val adapter: ManageTileAdapter,
        private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        // Forwards the fixed action to the delegate; no analytics are recorded.
        adapter.delegate.performAction(action)
    }
}
