package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import io.reactivex.disposables.Disposable

internal class ContactUsStarted(private val viewModel: FaqViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        // The Disposable argument is ignored, and every start posts VISIBLE.
        viewModel.errorLiveData.postValue(View.VISIBLE)
    }
}
