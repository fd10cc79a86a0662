/*
 * Routes each touch event to per-target handling chosen by the mode number, with the target cast
 * to the type that mode expects. Modes 0, 1 and 2 each have their own branch, and any other value
 * treats the target as a ClickGate. A target of the wrong type for its mode throws
 * ClassCastException. Every branch returns false, so the touch is never consumed and still reaches
 * the view's own handling.
 */
package ai.galtenor.feedbackagent.ui

import android.view.MotionEvent
import android.view.View
import com.alsabex.selfcare.v2.faq.view.SendEmailTicketFragment
import com.google.android.material.search.c_2
import ug.ClickGate

class DispatchingTouchListener(
    val target: Any,
    val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                CustomEditText.handleTouch(target as CustomEditText, v, event)
                return false
            }
            1 -> {
                target as SendEmailTicketFragment
                if (target.binding.nameInput.hasFocus()) {
                    // While the name field has focus, parents may not intercept touches. Lifting
                    // the finger or a cancel lifts this.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking strips the pointer index bits, so the up and cancel cases match in
                    // multi-touch streams too.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                return false
            }
            2 -> {
                target as c_2
                if (target.g()) target.f()
                return false
            }
            else -> {
                target as ClickGate
                // Worked case: last tap at 1000 ms and this one at 1200 gives elapsed 200, so
                // recentTap stays as it was; at 1400 elapsed is 400 and recentTap is cleared
                // before onTap runs.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Taps more than 300 ms apart (or with a clock jump) reset the recent-tap flag
                    val elapsed = System.currentTimeMillis() - target.lastTapTime
                    if (elapsed < 0L || elapsed > 300L) {
                        target.recentTap = false
                    }
                    target.onTap()
                    // The flag is set only after onTap, so onTap sees whether the previous tap was
                    // recent.
                    target.recentTap = true
                    // Time is read after onTap returns, so the 300 ms window counts from the end
                    // of the previous tap's handling.
                    target.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
