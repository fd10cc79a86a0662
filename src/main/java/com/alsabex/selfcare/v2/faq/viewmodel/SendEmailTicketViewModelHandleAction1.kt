package com.alsabex.selfcare.v2.faq.viewmodel

import nn.b_2

/**
 * Any b_2 signal clears the view state by posting empty, whatever the payload.
 */
internal class SendEmailTicketViewModelHandleAction1 (private val viewModel: SendEmailTicketViewModel): Function1<b_2, Unit> {
    override fun invoke(it: b_2){
        viewModel.postEmpty()
    }

}
