/*
 * Ignores each emission of the background refresh, because its data is already saved.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal object CallAllLaunchApiDone : (Unit) -> Unit {

    override fun invoke(it: Unit) {
    }
}
