package com.alsabex.selfcare.v2.faq.viewmodel

import io.reactivex.disposables.Disposable

/**
 * Ignores the Disposable payload and only posts an empty state.
 */
internal class SendEmailTicketViewModelHandleAction11 (private val viewModel: SendEmailTicketViewModel): Function1<Disposable, Unit> {
    override fun invoke(it: Disposable){
        viewModel.postEmpty()
    }

}
