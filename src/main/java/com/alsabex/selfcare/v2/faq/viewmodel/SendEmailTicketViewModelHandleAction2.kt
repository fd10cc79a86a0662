/*
 * Copies a loaded ZendeskEmail into view model fields, then posts content built from it.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import app.support.ZendeskEmail

internal class SendEmailTicketViewModelHandleAction2 (private val viewModel: SendEmailTicketViewModel): Function1<ZendeskEmail, Unit> {
    override fun invoke(it: ZendeskEmail){
        // Clearing first makes the new tags replace, not add to, earlier ones.
        viewModel.additionalEmails.clear()
                it.zendesk?.tags?.let {
                    tags -> viewModel.additionalEmails.addAll(tags)
                }
                it.zendesk?.token?.let { token -> viewModel.requesterId = token }
                it.zendesk?.subdomain?.let { subdomain -> viewModel.baseUrl = subdomain }
                // A null zendesk block or null options still posts, with an empty list.
                viewModel.postSuccess(FaqContentState(it.zendesk?.inquiryOptions ?: listOf(), it))
    }

}
