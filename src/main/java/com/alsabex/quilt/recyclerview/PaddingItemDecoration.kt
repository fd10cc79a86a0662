/*
 * Gives rows served by an AddonTileComponentAdapter equal left and right insets and leaves every
 * other row to the default offsets. The RecyclerView's adapter must be a CompositeAdapter, because
 * the cast throws otherwise.
 */
package com.alsabex.quilt.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.commonui.android.R
import com.alsabex.quilt.adapter.CompositeAdapter as QuiltAdapter
import com.alsabex.quilt.adapter.IDelegateAdapter
import com.alsabex.quilt.adapter.cadapters.AddonTileComponentAdapter

class PaddingItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val paddingHorizontal = parent.context.resources.getDimensionPixelSize(R.dimen.btn_padding_vertical)
        val adapter = parent.adapter as QuiltAdapter
        val i = parent.getChildAdapterPosition(view)
        // Maps the flat adapter position to the index of the delegate adapter that owns it; that
        // delegate's type then decides the offsets.
        val di: Int = adapter.adaptersState.resolveAdapterIndex(i)
        val da: IDelegateAdapter<*> = adapter.adaptersState.adapters[di]
        when(da) {
            is AddonTileComponentAdapter -> {
                // Uses the btn_padding_vertical size on both sides, with no top or bottom inset.
                outRect.set(paddingHorizontal, 0, paddingHorizontal, 0)
            }
            else-> super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
