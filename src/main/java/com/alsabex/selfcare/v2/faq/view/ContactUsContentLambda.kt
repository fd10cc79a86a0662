/*
 * Applies a contact-us response to the fragment; each null field is skipped, leaving what that
 * view already shows.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.widgets.ChatListMapper
import io.reactivex.Observable
import support.ContactUsResp as ContactUsResponse

/**
 * Lambda for observing the contact us response
 */
internal class ContactUsContentLambda(private val fragment: ContactUsFragment) :
    Function1<ContactUsResponse, Unit> {
    override fun invoke(response: ContactUsResponse) {
        response.headerTitle?.let { fragment.headerText.text = it }
        response.footerLabel?.let {
                fragment.btnReturn.text = it.title
        }
        // The mapping through ChatListMapper, which holds the adapter, only runs once subscribe is
        // called.
        response.otherItems?.let { Observable.just<Any>(it).compose(ChatListMapper(fragment.contactUsAdapter)).subscribe() }
    }
}
