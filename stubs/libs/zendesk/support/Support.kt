// Stand-in for the support SDK's help centre (com.zendesk:support, not served): the called members only.
// Support is ready once initialised with an initialised core; its help centre is the core's account: an
// article asked for by id is read from the account's help-centre REST (`api/v2/help_center/<locale>/articles/
// <id>.json`) off the main thread, and the answer is handed to the callback on the main thread, as the SDK does; an
// article search reads the help centre's search (`api/v2/help_center/articles/search.json?query=`) the same way.
package zendesk.support

import android.os.Handler
import android.os.Looper
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONObject
import zendesk.core.Zendesk

class Article(
    val id: Long,
    val title: String?,
    val body: String?,
    val sectionId: Long?,
    val labelNames: List<String>?
)

class SearchArticle(val article: Article)

class HelpCenterSearch private constructor(val query: String?) {
    class Builder {
        private var query: String? = null
        fun withQuery(query: String?) = apply { this.query = query }
        fun build() = HelpCenterSearch(query)
    }
}

class HelpCenterProvider internal constructor(private val accountUrl: String, private val locale: () -> Locale?) {
    fun getArticle(articleId: Long, callback: ZendeskCallback<in Article>) {
        val localePath = locale()?.let { it.toLanguageTag().lowercase() + "/" }.orEmpty()
        read("api/v2/help_center/${localePath}articles/$articleId.json", "Article $articleId", callback) {
            article(it.getJSONObject("article"))
        }
    }

    fun searchArticles(search: HelpCenterSearch, callback: ZendeskCallback<in List<SearchArticle>>) {
        val query = URLEncoder.encode(search.query.orEmpty(), "UTF-8")
        read("api/v2/help_center/articles/search.json?query=$query", "Search", callback) { json ->
            val results = json.getJSONArray("results")
            (0 until results.length()).map { SearchArticle(article(results.getJSONObject(it))) }
        }
    }

    private fun article(json: JSONObject): Article {
        val labels = json.optJSONArray("label_names")
        return Article(json.getLong("id"), json.optString("title"), json.optString("body"),
            json.optLong("section_id"), (0 until (labels?.length() ?: 0)).map { labels!!.getString(it) })
    }

    private fun <T> read(path: String, what: String, callback: ZendeskCallback<in T>, parse: (JSONObject) -> T) {
        val url = URL(accountUrl.trimEnd('/') + "/" + path)
        val main = Handler(Looper.getMainLooper())
        Thread {
            val answer = runCatching {
                val connection = url.openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != 200) error("HTTP ${connection.responseCode}")
                    parse(JSONObject(connection.inputStream.bufferedReader().readText()))
                } finally {
                    connection.disconnect()
                }
            }
            main.post {
                answer.fold({ callback.onSuccess(it) }, {
                    callback.onError(object : ErrorResponse {
                        override val reason = "$what: ${it.message}"
                    })
                })
            }
        }.start()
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
        zendesk.accountUrl?.let { providers = ProviderStore(HelpCenterProvider(it) { helpCenterLocale }) }
    }

    fun provider(): ProviderStore? = providers

    fun setHelpCenterLocaleOverride(locale: Locale?) {
        helpCenterLocale = locale
    }
}
