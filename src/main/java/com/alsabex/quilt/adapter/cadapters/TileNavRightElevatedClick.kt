/*
 * Forwards a tap to the adapter's delegate; when btnData is null, a null action is passed on.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.TitleActionLink

internal class TileNavRightElevatedClick(
    private val adapter: TileNavRightElevatedCardComponentAdapter,
    private val btnData: TitleActionLink?
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(btnData?.action)
    }
}
