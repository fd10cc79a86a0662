package extensions

import android.view.View

/** Runs [action] on each click of this view. */
fun View.click(action: (View) -> Unit) = setOnClickListener(action)

/** Runs [action] on a click, dropping clicks that come within [intervalMillis] of the last one it ran. */
fun View.clickWithDebounce(intervalMillis: Long = 600L, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            action()
        }
    }
}
