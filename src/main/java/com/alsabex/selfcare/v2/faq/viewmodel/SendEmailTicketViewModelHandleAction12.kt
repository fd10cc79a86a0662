/*
 * Posts IdleState as a success for any Response, never reading its status or body.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import retrofit2.Response

internal class SendEmailTicketViewModelHandleAction12 (private val viewModel: SendEmailTicketViewModel): Function1<Response<*>, Unit> {
    override fun invoke(it: Response<*>){
        viewModel.postSuccess(IdleState)
    }

}
