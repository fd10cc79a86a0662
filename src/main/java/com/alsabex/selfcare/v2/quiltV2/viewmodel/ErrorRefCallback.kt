/*
 * Identical to ErrorCallback: a Throwable cast, then QuiltViewModel.onError.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class ErrorRefCallback(
    private val receiver: QuiltViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.onError(p1 as Throwable)
    }
}
