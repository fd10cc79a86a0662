/*
 * When run, fails the wrapped Single emitter with an "Article not found" exception.
 */
package com.alsabex.selfcare.v2.faq.repo

import com.alsabex.selfcare.zendesk.model.ZDArticle
import io.reactivex.SingleEmitter

class ArticleNotFoundRunnable(private val emitter: SingleEmitter<ZDArticle>) : Runnable {
    override fun run() {
        emitter.onError((Exception("Article not found")))
    }

}
