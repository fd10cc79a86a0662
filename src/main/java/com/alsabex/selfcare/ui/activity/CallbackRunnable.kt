/*
 * Runs the given callback when executed; both mode branches do the same thing.
 */
package com.alsabex.selfcare.ui.activity

class CallbackRunnable(
    private val mode: Int,
    private val callback: () -> Unit
) : Runnable {
    override fun run() = when (mode) {
        0 -> callback.invoke()
        else -> callback.invoke()
    }
}
