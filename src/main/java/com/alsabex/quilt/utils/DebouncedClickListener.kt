/*
 * Base click listener that forwards a click only when more than intervalMillis has passed since
 * the previous click, ignored ones included.
 */
package com.alsabex.quilt.utils

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener(
    private val intervalMillis: Long = 1000L
) : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onDebouncedClick(view: View?)

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > intervalMillis) {
            onDebouncedClick(v)
        }
        // This is set even for ignored clicks, so taps every 500 ms under the 1000 ms default keep
        // suppressing clicks.
        lastClickTime = now
    }
}
