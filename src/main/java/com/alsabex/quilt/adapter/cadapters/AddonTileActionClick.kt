package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class AddonTileActionClick(
        private val adapter: AddonTileComponentAdapter,
        private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        // Runs through the adapter's delegate; no analytics are sent.
        adapter.delegate.performAction(action)

    }
}
