/*
 * Observer of any value, constructed with the splash activity; an emission triggers no action.
 */
package com.alsabex.selfcare.ui.activity

import androidx.lifecycle.Observer

class SplashLoadObserver(
    private val activity: SplashAnimationActivity
) : Observer<Any?> {
    // Emitted values are ignored.
    override fun onChanged(value: Any?) {
    }
}
