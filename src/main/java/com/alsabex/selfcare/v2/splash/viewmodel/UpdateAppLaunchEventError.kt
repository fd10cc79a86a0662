/*
 * Swallows failures from the launch event update, so nothing reaches the UI.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal object UpdateAppLaunchEventError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
    }
}
