package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import nn.b_2

internal class ContactUsStarted(private val viewModel: FaqViewModel) : (b_2) -> Unit {
    override fun invoke(p1: b_2) {
        // The b_2 argument is ignored, and every start posts VISIBLE.
        viewModel.errorLiveData.postValue(View.VISIBLE)
    }
}
