/*
 * Payload-free singleton case of the sealed FaqViewState hierarchy.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

object LoadingState: FaqViewState()
