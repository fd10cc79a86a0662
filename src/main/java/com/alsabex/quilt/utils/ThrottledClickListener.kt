/*
 * Runs action at most once per intervalMillis, and only clicks that fire reset the timer, so
 * steady tapping still fires about once per interval.
 */
package com.alsabex.quilt.utils

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(private val intervalMillis: Long, private val action: () -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastClickTime >= intervalMillis) {
            action()
            // The time is read again after action, so a slow action pushes the next allowed click
            // back by its own duration.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
