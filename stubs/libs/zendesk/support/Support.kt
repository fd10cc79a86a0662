// Stand-in for the support SDK's help centre (com.zendesk:support, not served): the called members only.
// Support is ready once initialised with an initialised core; its help centre holds no articles of its own,
// so an article asked for by id is reported as not found.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.Locale
import zendesk.core.Zendesk

class Article(
    val id: Long,
    val title: String?,
    val body: String?,
    val sectionId: Long?,
    val labelNames: List<String>?
)

class SearchArticle(val article: Article)

class HelpCenterProvider internal constructor(private val articles: Map<Long, Article>) {
    fun getArticle(articleId: Long, callback: ZendeskCallback<in Article>) {
        val article = articles[articleId]
        if (article != null) {
            callback.onSuccess(article)
        } else {
            callback.onError(object : ErrorResponse {
                override val reason = "Article $articleId not found"
            })
        }
    }
}

class ProviderStore internal constructor(private val helpCenter: HelpCenterProvider) {
    fun helpCenterProvider(): HelpCenterProvider = helpCenter
}

enum class Support {
    INSTANCE;

    private var providers: ProviderStore? = null
    var helpCenterLocale: Locale? = null
        private set

    val isInitialized: Boolean get() = providers != null

    fun init(zendesk: Zendesk) {
        if (zendesk.isInitialized) providers = ProviderStore(HelpCenterProvider(emptyMap()))
    }

    fun provider(): ProviderStore? = providers

    fun setHelpCenterLocaleOverride(locale: Locale?) {
        helpCenterLocale = locale
    }
}
