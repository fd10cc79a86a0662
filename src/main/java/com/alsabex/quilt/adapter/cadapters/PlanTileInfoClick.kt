package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class PlanTileInfoClick(
    private val adapter: PlanTileInfoComponentAdapter,
    private val button: Action.Button
) : Function0<Unit> {
    override fun invoke() {
        // Only the button's action is forwarded; its other fields are not read.
        adapter.delegate.performAction(button.action)
    }
}
