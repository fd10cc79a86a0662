package com.alsabex.quilt.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A custom RecyclerView ItemDecoration that adds spacing around items.
 *
 * This decoration allows for customizing spacing on all four sides (left, top, right, bottom)
 * of each item in the RecyclerView. The spacing is specified in DP (density-independent pixels)
 * and converted to pixels at runtime.
 *
 * @property left The left side spacing in DP
 * @property top The top side spacing in DP
 * @property right The right side spacing in DP
 * @property bottom The bottom side spacing in DP
 */
class ItemSpacingDecoration(
    private val left: Float = 0f,
    private val top: Float = 0f,
    private val right: Float = 0f,
    private val bottom: Float = 0f
) : RecyclerView.ItemDecoration() {

    /**
     * Retrieves the item offsets (spacing) for a specific item view.
     *
     * This method is called for each view in the RecyclerView and sets the appropriate
     * spacing around each item. The spacing is applied only on sides where the corresponding
     * dp value is greater than 0.
     *
     * @param outRect Rect to receive the output.
     * @param view The child view for which the item offsets should be computed.
     * @param parent RecyclerView this ItemDecoration is decorating.
     * @param state The current state of RecyclerView.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The superclass zeroes outRect, so any side whose dp value is not positive ends at 0.
        super.getItemOffsets(outRect, view, parent, state)
        if (left > 0f) {
            outRect.left = left.toPixels(parent.context)
        }
        // No top spacing for the item at position 0
        if (parent.getChildAdapterPosition(view) != 0) {
            // With a positive top, items get gaps between them but none above the list.
            if (top > 0f) {
                outRect.top = top.toPixels(parent.context)
            }
        }
        if (right > 0f) {
            outRect.right = right.toPixels(parent.context)
        }
        if (bottom > 0f) {
            outRect.bottom = bottom.toPixels(parent.context)
        }
    }
}
