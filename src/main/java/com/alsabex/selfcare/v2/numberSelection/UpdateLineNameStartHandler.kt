package com.alsabex.selfcare.v2.numberSelection

import nn.b_2

class UpdateLineNameStartHandler(
    private val viewModel: NumberSelectionViewModel
): (b_2) -> Unit {

    /**
     * Shows loading when called. The argument itself is never read.
     */
    override fun invoke(p1: b_2) {
        viewModel.showLoading()
    }
}
