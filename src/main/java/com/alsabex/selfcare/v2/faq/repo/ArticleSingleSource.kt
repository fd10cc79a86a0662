/*
 * Turns a callback-based article load into a Single. On subscribe it asks the Zendesk helper for
 * the article by id. It passes a success consumer and a not-found runnable that share the
 * subscriber's emitter, so either outcome ends the Single through it.
 */
package com.alsabex.selfcare.v2.faq.repo

import app.support.mapping.ArticleConsumer
import com.alsabex.selfcare.zendesk.ZendeskNotifier
import com.alsabex.selfcare.zendesk.model.ZDArticle
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ArticleSingleSource(private val articleId: Long) : SingleOnSubscribe<ZDArticle> {

    override fun subscribe(emitter: SingleEmitter<ZDArticle>) {
        ZendeskNotifier.zendeskHelper.loadArticle(
            articleId,
            ArticleConsumer(ArticleSuccessConsumer(emitter), 1),
            ArticleNotFoundRunnable(emitter)
        )
    }
}
