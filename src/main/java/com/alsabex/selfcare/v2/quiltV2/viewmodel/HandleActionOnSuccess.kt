/*
 * Casts its argument to the view model's QuiltResult and passes it to BaseQuiltVM.onSuccess.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class HandleActionOnSuccess(
    private val receiver: BaseQuiltVM
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.onSuccess(p1 as com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltResult)
    }
}
