package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import support.ContactUsResponse

internal class ContactUsLoaded(private val viewModel: FaqViewModel) : (ContactUsResponse?) -> Unit {
    override fun invoke(p1: ContactUsResponse?) {
        // A null response posts nothing, so both LiveData values stay unchanged.
        p1?.let { it ->
            viewModel.sectionLiveData.postValue(it)
            viewModel.errorLiveData.postValue(View.GONE)
        }
    }
}
