/*
 * Stores each FAQ data result as currentState, null included. Only non-null states go to
 * articleBodySubject, and GONE is then posted to articleBodyLiveData.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View

internal class FaqDataLoaded(private val viewModel: FaqViewModel) : (SectionsState?) -> Unit {
    override fun invoke(p1: SectionsState?) {
        viewModel.currentState = p1
        p1?.let { viewModel.articleBodySubject.onNext(it) }
        viewModel.articleBodyLiveData.postValue(View.GONE)
    }
}
