/*
 * Error callback passing each Throwable straight to postError, with no case split.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

internal class SendEmailTicketViewModelHandleAction3 (private val viewModel: SendEmailTicketViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable){
        viewModel.postError(it)

    }

}
