package com.alsabex.selfcare.v2.faq.viewmodel

/**
 * Single shared instance with no payload describing the result.
 */
object SuccessState: FaqViewState()
