/*
 * Posts every Throwable as ErrorState through postSuccess rather than postError.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

internal class SendEmailTicketViewModelHandleAction7 (private val viewModel: SendEmailTicketViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable){
        viewModel.postSuccess(ErrorState)

    }

}
