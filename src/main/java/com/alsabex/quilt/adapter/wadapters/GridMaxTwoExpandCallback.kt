package com.alsabex.quilt.adapter.wadapters

import android.view.View

internal class GridMaxTwoExpandCallback(
    private val adapter: GridMaxTwoExpandableWidgetAdapter,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        // Passes the view height as positive progress; collapse passes it negated.
        adapter.delegate.setProgress(view.height)
    }
}
