/*
 * Adds spacing around RecyclerView items by turning the dp values given to the constructor into
 * whole pixels with the screen density and writing them into each item's offset rectangle. A side
 * whose value is zero or negative keeps whatever the base class set, and the first adapter item
 * gets no top gap.
 */
package com.alsabex.selfcare.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
        val left: Float = 0f,
        val top: Float = 0f,
        val right: Float = 0f,
        val bottom: Float = 0f) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (left > 0f) outRect.left = dpToPx(left, parent.context)

        // getChildAdapterPosition is 0 only for the first adapter item, so a list of five items
        // gets four top gaps. A view with no adapter position (NO_POSITION, -1) still gets the
        // gap.
        if (parent.getChildAdapterPosition(view) != 0 && top > 0f) { // skip top padding for the first item
            outRect.top = dpToPx(top, parent.context)
        }

        if (right > 0f) outRect.right = dpToPx(right, parent.context)

        if (bottom > 0f) outRect.bottom = dpToPx(bottom, parent.context)
    }

    companion object {
        @SuppressLint("SupportAnnotationUsage")
        private fun dpToPx(dp: Float, context: Context): Int {
            val density = context.resources.displayMetrics.density
            return dpToPx(dp, density)
        }

        @SuppressLint("SupportAnnotationUsage")
        private fun dpToPx(dp: Float, density: Float): Int {
            // toInt truncates toward zero: 5dp at density 2.625 is 13.125, which becomes 13px.
            return (dp * density).toInt()
        }
    }
}
