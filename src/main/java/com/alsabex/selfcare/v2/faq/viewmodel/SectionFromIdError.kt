/*
 * Handles a failure to look up a section by id by hiding faqDataLiveData and emitting true on
 * needMoreHelpSubject.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View

internal class SectionFromIdError(private val viewModel: FaqViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.faqDataLiveData.postValue(View.GONE)
        viewModel.needMoreHelpSubject.onNext(true)
    }
}
