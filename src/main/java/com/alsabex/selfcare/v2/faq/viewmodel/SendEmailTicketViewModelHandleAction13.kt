/*
 * Error callback passing every Throwable to postError unchanged.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

internal class SendEmailTicketViewModelHandleAction13 (private val viewModel: SendEmailTicketViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable){
        viewModel.postError(it)
    }

}
