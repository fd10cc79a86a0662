package com.alsabex.selfcare.v2.faq.viewmodel

import io.reactivex.disposables.Disposable

/**
 * Any Disposable signal clears the view state by posting empty, whatever the payload.
 */
internal class SendEmailTicketViewModelHandleAction1 (private val viewModel: SendEmailTicketViewModel): Function1<Disposable, Unit> {
    override fun invoke(it: Disposable){
        viewModel.postEmpty()
    }

}
