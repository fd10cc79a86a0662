/*
 * Works the same way as the secondary click: it runs its fixed action through the adapter's
 * delegate and sends no analytics.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileButtonSecondaryDestructiveClick(
        private val adapter: TileButtonSecondaryDestructiveComponentAdapter,
        private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        adapter.delegate.performAction(action)
    }
}
