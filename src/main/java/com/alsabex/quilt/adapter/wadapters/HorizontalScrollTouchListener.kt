/*
 * Keeps the parent from taking horizontal drags while this RecyclerView can still scroll that way.
 * The shared startX holds the x position where the touch began.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class HorizontalScrollTouchListener(private val startX: Ref.FloatRef):
    RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> startX.element = event.x
            MotionEvent.ACTION_UP -> startX.element = 0f
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left scrolls the content forward, so direction 1 is checked;
                // moving right checks -1.
                val isLeftscroll = event.x < startX.element
                val preventScroll =
                    isLeftscroll && recyclerView.canScrollHorizontally(1) ||
                            !isLeftscroll && recyclerView.canScrollHorizontally(-1)
                // True keeps the parent out. At either end of the list it is false, so the parent
                // can take the drag.
                recyclerView.parent.requestDisallowInterceptTouchEvent(preventScroll)
            }

        }
        // Returning false means the listener never claims the gesture for itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
