/*
 * Runnable that either calls its target as a no-argument function for kinds 0 and 1, or else sets
 * it, as a View, to GONE.
 */
package com.alsabex.quilt.utils

import android.view.View

class CollapseAnimationRunnable(
    private val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit)()
            }
            else -> {
                (target as View).visibility = View.GONE
            }
        }
    }
}
