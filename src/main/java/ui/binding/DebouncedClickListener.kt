package ui.binding

import android.os.SystemClock
import android.view.View

/**
 * Reusable debounced [View.OnClickListener].
 *
 *  - [intervalMillis] Minimum allowed interval between two successive clicks (default 1 s).
 */
abstract class DebouncedClickListener(private val intervalMillis: Long = 1_000L) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Strict comparison, so a click exactly intervalMillis after the last one is dropped.
        if (now - lastClickTime > intervalMillis) {
            onSingleClick(v)
        }
        // Updated on ignored clicks too, so taps repeated faster than the interval keep being
        // suppressed.
        lastClickTime = now
    }

    /** Implement the click behaviour here */
    abstract fun onSingleClick(view: View)
}
