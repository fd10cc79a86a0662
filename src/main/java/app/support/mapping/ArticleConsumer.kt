/*
 * The meaning of target and value depends on mode, and both are cast on each call, so a mismatched
 * pairing throws ClassCastException.
 */
package app.support.mapping

import android.os.Bundle
import com.alsabex.selfcare.zendesk.model.ZDArticle
import logging.Logger
import zendesk.support.Article
import java.util.function.Consumer

// Mode 0 logs a bundle entry; any other mode maps an article for the target consumer.
class ArticleConsumer(val target: Any?, val mode: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val k = value as String
                val data = target as Bundle
                // Keys that are absent or map to null log nothing.
                data.get(k)?.let {
                    Logger.tag("GcmIntentService")
                    Logger.debug("%s %s (%s)", k, it, it.javaClass.name)
                }
            }
            else -> {
                val consumer = target as Consumer<Any?>?
                val article = value as Article
                // id and labelNames must be non-null or !! throws. A missing title or body becomes
                // an empty string, a missing sectionId becomes -1, and a null consumer drops the
                // article.
                consumer?.accept(ZDArticle(article.id!!, article.title ?: "",
                        article.body ?: "", article.sectionId ?: -1L, article.labelNames!!))
            }
        }
    }
}
