/*
 * Handles an article body success by passing the loaded ZDArticle on to the view model's
 * navigationSubject.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.selfcare.zendesk.model.ZDArticle

internal class ArticleBodyLoaded(private val viewModel: FaqViewModel) : (ZDArticle) -> Unit {
    override fun invoke(p1: ZDArticle) {
        viewModel.navigationSubject.onNext(p1)
    }
}
