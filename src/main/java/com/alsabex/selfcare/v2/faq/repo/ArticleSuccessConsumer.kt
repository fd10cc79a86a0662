/*
 * Completes the wrapped Single with the delivered article, the success half paired with
 * ArticleNotFoundRunnable in ArticleSingleSource.
 */
package com.alsabex.selfcare.v2.faq.repo

import com.alsabex.selfcare.zendesk.model.ZDArticle
import io.reactivex.SingleEmitter
import java.util.function.Consumer

class ArticleSuccessConsumer(private val emitter: SingleEmitter<ZDArticle>) :
    Consumer<ZDArticle> {
    override fun accept(article: ZDArticle) {
        emitter.onSuccess(article)
    }
}
