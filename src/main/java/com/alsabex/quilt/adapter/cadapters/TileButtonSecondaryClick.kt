/*
 * Zero-argument callback that runs its fixed action through the adapter's delegate, sending no
 * analytics.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action

internal class TileButtonSecondaryClick(
        private val adapter: TileButtonSecondaryComponentAdapter,
        private val action: Action
) : Function0<Unit> {
    override fun invoke() {
        adapter.delegate.performAction(action)
    }
}
