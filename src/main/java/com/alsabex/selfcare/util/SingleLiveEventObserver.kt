/*
 * Wraps an observer so it runs only when it atomically claims the event's pending value.
 */
package com.alsabex.selfcare.util

import androidx.lifecycle.Observer

class SingleLiveEventObserver(
    private val event: SingleLiveEvent,
    private val observer: Observer<in Any?>
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
