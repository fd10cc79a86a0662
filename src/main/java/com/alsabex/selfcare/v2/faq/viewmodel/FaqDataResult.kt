package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import org.reactivestreams.Subscription

internal class FaqDataResult(private val viewModel: FaqViewModel) : (Subscription) -> Unit {
    /**
     * The Subscription value is ignored, and every call posts VISIBLE.
     */
    override fun invoke(p1: Subscription) {
        viewModel.articleBodyLiveData.postValue(View.VISIBLE)
    }
}
