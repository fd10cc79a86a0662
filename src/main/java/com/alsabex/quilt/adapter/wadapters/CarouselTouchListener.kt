/*
 * Lets a horizontal list hold a drag against its parent. It records x on touch down, and on each
 * move it asks the parent not to intercept only while the list can still scroll the way the finger
 * moves.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CarouselTouchListener : RecyclerView.OnItemTouchListener {
    private var startX = 0f

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Keep the parent from stealing the gesture while this list can still scroll that way
                val isLeftSwipe = event.x < startX
                val canScrollLeft = recyclerView.canScrollHorizontally(1)
                val canScrollRight = recyclerView.canScrollHorizontally(-1)
                // Equal x counts as a right swipe. Starting at 200 and moving to 150 is a left
                // swipe, so canScrollHorizontally(1) decides.
                val canScrollHorizontally = (isLeftSwipe && canScrollLeft) || (!isLeftSwipe && canScrollRight)
                recyclerView.parent.requestDisallowInterceptTouchEvent(canScrollHorizontally)
            }
            MotionEvent.ACTION_UP -> {
                startX = 0f
            }
        }
        // Always false, so the RecyclerView keeps handling every event itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
