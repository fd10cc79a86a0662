package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import io.reactivex.disposables.Disposable

/**
 * The Disposable argument is ignored, and every start posts VISIBLE.
 */
internal class ArticleBodyStarted (private val viewModel: FaqViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.contactUsLiveData.postValue(View.VISIBLE)
    }
}
