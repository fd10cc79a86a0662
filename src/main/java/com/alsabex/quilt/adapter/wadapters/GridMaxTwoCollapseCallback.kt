/*
 * Runs after a collapse and reports the view's height as negative progress to the delegate.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View

internal class GridMaxTwoCollapseCallback(
    private val adapter: GridMaxTwoExpandableAdapter,
    private val view: View
): () -> Unit {
    override fun invoke() {
        adapter.delegate.setProgress(view.height * -1)
    }
}
