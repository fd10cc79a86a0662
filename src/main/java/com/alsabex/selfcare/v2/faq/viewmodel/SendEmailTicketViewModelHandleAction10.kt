package com.alsabex.selfcare.v2.faq.viewmodel

import retrofit2.HttpException

internal class SendEmailTicketViewModelHandleAction10 (private val viewModel: SendEmailTicketViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable){
        // A 413 posts LoadingState, which the form shows as the file-size dialog; other failures
        // go to postError unchanged.
        if (it is HttpException && it.code() == 413) {
            viewModel.postSuccess(LoadingState)
        } else {
            viewModel.postError(it)
        }

    }

}
