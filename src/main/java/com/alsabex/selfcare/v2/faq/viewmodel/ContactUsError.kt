/*
 * Handles a contact-us failure by posting GONE to errorLiveData and then setting the loading value
 * to true.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import android.view.View

internal class ContactUsError(private val viewModel: FaqViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errorLiveData.postValue(View.GONE)
        viewModel.loading.value = true
    }
}
