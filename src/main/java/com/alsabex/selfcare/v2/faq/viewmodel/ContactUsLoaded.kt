/*
 * Posts a non-null contact-us response to sectionLiveData and hides errorLiveData with GONE. A
 * null response changes neither value.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View
import support.ContactUsResp

internal class ContactUsLoaded(private val viewModel: FaqViewModel) : (ContactUsResp?) -> Unit {
    override fun invoke(p1: ContactUsResp?) {
        p1?.let { it ->
            viewModel.sectionLiveData.postValue(it)
            viewModel.errorLiveData.postValue(View.GONE)
        }
    }
}
