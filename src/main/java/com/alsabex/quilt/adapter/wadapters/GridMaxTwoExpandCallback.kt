/*
 * Runs after an expand and reports the view's height as positive progress to the delegate.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View

internal class GridMaxTwoExpandCallback(
    private val adapter: GridMaxTwoExpandableAdapter,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        adapter.delegate.setProgress(view.height)
    }
}
