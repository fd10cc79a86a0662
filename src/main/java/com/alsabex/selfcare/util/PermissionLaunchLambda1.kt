package com.alsabex.selfcare.util

/**
 * Callback that takes no arguments and does nothing when invoked.
 */
object PermissionLaunchLambda1 : () -> Unit {
    override fun invoke() {
        // no-op callback
    }
}
