/*
 * Ignores the Disposable it is given and calls postLoading on the BaseQuiltVM.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import disposables.Disposable

internal class HandleActionLoading(
    private val viewModel: BaseQuiltVM
) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.postLoading()
    }
}
