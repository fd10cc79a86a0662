/*
 * Forwards each non-null article to the fragment's showArticle; a null value leaves the current
 * view untouched.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.zendesk.model.ZDArticle

/**
 *  Shows the loaded article.
 */
internal class ArticleShowCallback (private val fragment: ArticleHtmlFragment) : Function1<ZDArticle?, Unit> {

    override fun invoke(article: ZDArticle?) {
        article?.let {
            fragment.showArticle(it)
        }
    }
}
