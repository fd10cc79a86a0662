/*
 * FaqViewState case that carries a list of inquiry strings and a ZendeskEmail value.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import app.support.ZendeskEmail

class FaqContentState(val inquiries: List<String>, val zendeskEmail: ZendeskEmail): FaqViewState()
