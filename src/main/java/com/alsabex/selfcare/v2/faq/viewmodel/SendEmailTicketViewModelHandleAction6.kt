/*
 * Posts SuccessState for any TicketApiResponse; nothing in the response body is read.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import support.TicketApiResponse

internal class SendEmailTicketViewModelHandleAction6 (private val viewModel: SendEmailTicketViewModel): Function1<TicketApiResponse, Unit> {
    override fun invoke(it: TicketApiResponse){
        viewModel.postSuccess(SuccessState)

    }

}
