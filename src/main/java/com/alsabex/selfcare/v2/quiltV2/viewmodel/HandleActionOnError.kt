/*
 * Casts its argument to Throwable and hands it to BaseQuiltVM.onError.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class HandleActionOnError(
    private val receiver: BaseQuiltVM
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.onError(p1 as Throwable)
    }
}
