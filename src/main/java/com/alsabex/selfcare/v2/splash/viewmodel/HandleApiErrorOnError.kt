/*
 * Posts the fallback's own error, which replaces the launch error that triggered the fallback.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal class HandleApiErrorOnError(private val receiver: LaunchViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.postError(error)
    }
}
