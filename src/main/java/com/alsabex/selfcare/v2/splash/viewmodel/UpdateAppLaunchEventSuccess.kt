/*
 * Reports a screen change through ClevertapUtils: true sends CL_APP_LAUNCH_SPLASH, and false sends
 * CL_APP_LAUNCH_SPLASH_FIRST.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import com.alsabex.instrumentation.clevertap.ClevertapUtils

internal object UpdateAppLaunchEventSuccess : (Boolean) -> Unit {

    override fun invoke(isInstalledRecently: Boolean) {
        ClevertapUtils.onScreenChanged(if (isInstalledRecently) "CL_APP_LAUNCH_SPLASH" else "CL_APP_LAUNCH_SPLASH_FIRST")
    }
}
