/*
 * Passes a loaded TicketState to sectionSubject, then hides faqDataLiveData by posting GONE.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View

internal class SectionFromIdLoaded(private val viewModel: FaqViewModel) : (TicketState) -> Unit {
    override fun invoke(p1: TicketState) {
        viewModel.sectionSubject.onNext(p1)
        viewModel.faqDataLiveData.postValue(View.GONE)
    }
}
