/*
 * FAQ state holding subject, description and inquiry text, plus optional extra text.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

class ContactInquiry(val subject: String, val description: String, val inquiry: String, val extraText: String?) :
    FaqState()
