/*
 * Click handler that passes the Beacon's help action, which is null when data or help is missing,
 * to the adapter delegate's performAction.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Beacon

internal class TileToggleRightHelpClick(
    private val adapter: TileToggleRightHelpAdapter,
    private val item: Beacon
) : () -> Unit {

    override fun invoke() {
        val action = item.data?.help?.action
        adapter.delegate.performAction(action)
    }
}
