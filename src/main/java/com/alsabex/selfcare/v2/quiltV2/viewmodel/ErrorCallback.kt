/*
 * Casts its argument to Throwable and passes it to QuiltViewModel.onError.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class ErrorCallback(
    private val receiver: QuiltViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.onError(p1 as Throwable)
    }
}
