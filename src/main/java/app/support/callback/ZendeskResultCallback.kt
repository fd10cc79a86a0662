/*
 * Turns results into Consumer calls. In mode 0, an article is passed through unchanged. In any
 * other mode, a search result list becomes ZDSearchArticle id and title pairs. Errors in every
 * mode only run the optional errorAction and drop the error itself.
 */
package app.support.callback

import com.alsabex.selfcare.zendesk.model.ZDSearchArticle
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.function.Consumer
import zendesk.support.Article
import zendesk.support.SearchArticle

class ZendeskResultCallback(val successConsumer: Consumer<Any?>,
                            val errorAction: Runnable?, val mode: Int) : ZendeskCallback<Any?>() {

    override fun onError(error: ErrorResponse?) {
        when (mode) {
            0 -> {
                errorAction?.run()
            }
            else -> {
                errorAction?.run()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                result as Article
                successConsumer.accept(result)
            }
            else -> {
                // The element type is unchecked until map reads each item; a null title becomes an
                // empty string.
                result as List<SearchArticle>
                successConsumer.accept(result.map {
                    ZDSearchArticle(it.article.id, it.article.title ?: "")
                })
            }
        }
    }
}
