/*
 * A LiveData that delivers each set value at most once. setValue raises the shared pending flag,
 * and each wrapped observer must clear that flag atomically before it forwards the value.
 */
package com.alsabex.selfcare.util

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent : LiveData<Any>() {
    val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // Only one observer gets each value, since the first one to clear pending wins.
        // Registering a second observer only logs this.
        if (hasActiveObservers()) {
            Log.e(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }
        super.observe(
            owner,
            SingleLiveEventObserver(
                this,
                observer
            )
        )
    }

    /**
     * The flag must be raised before super.setValue, which dispatches at once to active observers.
     */
    public override fun setValue(`object`: Any?) {
        pending.set(true)
        super.setValue(`object`)
    }
}
