package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.widgets.ChatListMapper
import app.rx.p_2
import support.ContactUsResponse

/**
 * Lambda for observing the contact us response
 */
internal class ContactUsContentLambda(private val fragment: ContactUsFragment) :
    Function1<ContactUsResponse, Unit> {
    /**
     * Each field is applied only when non-null; other items go through ChatListMapper into the
     * contact us adapter.
     */
    override fun invoke(response: ContactUsResponse) {
        response.headerTitle?.let { fragment.tvHeader.text = it }
        response.footerLabel?.let {
                fragment.btnReturn.text = it.title
        }
        response.otherItems?.let { p_2.just(it).compose(ChatListMapper(fragment.contactUsAdapter)).subscribe() }
    }
}
