/*
 * Handles an article body failure by emitting true on the view model's faqDataSubject.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

internal class ArticleBodyError(private val viewModel: FaqViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.faqDataSubject.onNext(true)
    }
}
