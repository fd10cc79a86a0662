package com.alsabex.selfcare.v2.faq.viewmodel

import retrofit2.HttpException

internal class SendEmailTicketViewModelHandleAction10 (private val viewModel: SendEmailTicketViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable){
        // Both branches post LoadingState, so a 413 currently behaves like any other error.
        if (it is HttpException && it.code() == 413) {
            viewModel.postSuccess(LoadingState)
        } else {
            viewModel.postSuccess(LoadingState)
        }

    }

}
