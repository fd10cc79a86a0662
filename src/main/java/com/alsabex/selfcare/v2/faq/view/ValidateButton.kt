/*
 * Enables the submit button only when subject, inquiry and description each hold non-blank text;
 * whitespace-only input keeps it disabled.
 */
package com.alsabex.selfcare.v2.faq.view

internal fun FragmentSendEmailTicketBinding.validateButtonState(fragment: SendEmailTicketFragment) {
    val subject = editSubject.text.toString().trim()
    val inquiry = editInquiry.text.toString().trim()
    val message = description.text.toString().trim()
    btnSubmitRequest.isEnabled = subject.isNotEmpty() && inquiry.isNotEmpty() && message.isNotEmpty()
}
