/*
 * Click handler passing the given button's action to the TileUsageCardComponentAdapter delegate's
 * performAction.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileUsageCardButtonClick(
    private val adapter: TileUsageCardComponentAdapter,
    private val button: Action.Button
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(button.action)
    }
}
