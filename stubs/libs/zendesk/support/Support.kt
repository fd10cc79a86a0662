// Stand-in for the support SDK's help centre (com.zendesk:support, not served): the called members only.
// Support is ready once initialised with an initialised core; its help centre is the core's account: an
// article asked for by id is read from the account's help-centre REST (`api/v2/help_center/<locale>/articles/
// <id>.json`) off the main thread, and the answer is handed to the callback on the main thread, as the SDK does.
package zendesk.support

import android.os.Handler
import android.os.Looper
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.net.HttpURLConnection
import java.net.URL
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

class HelpCenterProvider internal constructor(private val accountUrl: String, private val locale: () -> Locale?) {
    fun getArticle(articleId: Long, callback: ZendeskCallback<in Article>) {
        val localePath = locale()?.let { it.toLanguageTag().lowercase() + "/" }.orEmpty()
        val url = URL(accountUrl.trimEnd('/') + "/api/v2/help_center/${localePath}articles/$articleId.json")
        val main = Handler(Looper.getMainLooper())
        Thread {
            val article = runCatching {
                val connection = url.openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != 200) error("HTTP ${connection.responseCode}")
                    val json = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("article")
                    val labels = json.optJSONArray("label_names")
                    Article(json.getLong("id"), json.optString("title"), json.optString("body"),
                        json.optLong("section_id"), (0 until (labels?.length() ?: 0)).map { labels!!.getString(it) })
                } finally {
                    connection.disconnect()
                }
            }
            main.post {
                article.fold({ callback.onSuccess(it) }, {
                    callback.onError(object : ErrorResponse {
                        override val reason = "Article $articleId: ${it.message}"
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
