package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import fs.c_2

internal class FaqDataResult(private val viewModel: FaqViewModel) : (c_2) -> Unit {
    /**
     * The c_2 value is ignored, and every call posts VISIBLE.
     */
    override fun invoke(p1: c_2) {
        viewModel.articleBodyLiveData.postValue(View.VISIBLE)
    }
}
