/*
 * Maps a fling to Up, Down, Left or Right by the angle from its start point to its end point, and
 * returns the listener's result.
 */
package app.widgets

import android.view.GestureDetector
import android.view.MotionEvent
import com.alsabex.commonui.views.SwipeDirectionListener
import kotlin.math.atan2

class SwipeGestureDetector(
        private val listener: (direction: SwipeDirectionListener.Direction) -> Boolean
) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?,
                         e2: MotionEvent,
                         velocityX: Float,
                         velocityY: Float): Boolean {
        // A null start event counts as starting at (0, 0).
        val e1X = e1?.x ?: 0f
        val e1Y = e1?.y ?: 0f
        val e2X = e2.x
        val e2Y = e2.y
        // Y is flipped because screen y grows downward, and the sum reduces to the atan2 angle in
        // degrees, from 0 up to but not including 360. A rightward fling gives 180 + 180 = 360,
        // which becomes 0 (Right); an upward fling gives 180 + 270 = 450, which becomes 90 (Up).
        val angle = (180 + 180 * (atan2((e1Y - e2Y).toDouble(), (e2X - e1X).toDouble()) + Math.PI) / Math.PI) % 360
        val direction = when {
            AngleUtils.isInRange(angle, 45f, 135f) -> SwipeDirectionListener.Direction.Up
            // Each range includes only its lower bound, so 45 is Up and 135 falls through to Left.
            AngleUtils.isInRange(angle, 0f, 45f) || AngleUtils.isInRange(angle, 315f, 360f) -> {
                SwipeDirectionListener.Direction.Right
            }
            AngleUtils.isInRange(angle, 225f, 315f) -> SwipeDirectionListener.Direction.Down
            else -> SwipeDirectionListener.Direction.Left
        }
        return listener(direction)
    }
}
