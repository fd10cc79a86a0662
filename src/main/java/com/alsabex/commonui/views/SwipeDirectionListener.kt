package com.alsabex.commonui.views

/**
 * Told the direction of a swipe (fling) on a view.
 */
interface SwipeDirectionListener {
    enum class Direction { Up, Down, Left, Right }
}
