/*
 * Handles an FAQ data failure by hiding articleBodyLiveData with GONE and then emitting true on
 * contactUsSubject.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View

internal class FaqDataError(private val viewModel: FaqViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.articleBodyLiveData.postValue(View.GONE)
        viewModel.contactUsSubject.onNext(true)
    }
}
