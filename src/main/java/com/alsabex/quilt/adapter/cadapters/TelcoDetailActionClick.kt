package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TelcoDetailActionClick(
        private val adapter: TelcoDetailComponentAdapter,
        private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        // Runs the action through the delegate; no analytics are sent.
        adapter.delegate.performAction(
                action
        )
    }
}
