package com.alsabex.selfcare.v2.faq.viewmodel

import nn.b_2

/**
 * Ignores the b_2 payload and only posts an empty state.
 */
internal class SendEmailTicketViewModelHandleAction8 (private val viewModel: SendEmailTicketViewModel): Function1<b_2, Unit> {
    override fun invoke(it: b_2){
        viewModel.postEmpty()
    }

}
