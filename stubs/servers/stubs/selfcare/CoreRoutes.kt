/*
 * Stand-in for the self-care backend's core endpoints: the global config (country, currency, date and
 * time formats, language), the localisation keys by language, and each user's notification history
 * (read flags cleared by the "mark as read" call). State is held here; what a test or the operator
 * changes (a config value, a text, a new notification) is what the app reads back.
 */
package stubs.selfcare

import com.google.gson.JsonParser
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class CoreState {
    /** The global config, as the server keeps it (snake_case, as served). */
    val currency = ConcurrentHashMap(mapOf("code" to "MXN", "symbol" to "$"))
    var fractionalFormatLong = 2
    val dateFormats = ConcurrentHashMap(
        mapOf("short" to "dd/MM/yy", "medium" to "dd MMM yyyy", "long" to "dd MMMM yyyy", "full" to "EEEE, dd MMMM yyyy")
    )
    var timeFormat = "HH:mm"
    var languageCode = "en"

    /** While set, the global config is refused as over the rate limit (429), with this error as its message. */
    var rateLimitError: String? = null

    /** Texts by language code, then key. */
    val texts = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** [type]: the push's `mime_type` (`data_warning` offers a boost). */
    class Notification(val id: String, val title: String, val text: String, val link: String?, val timestamp: String,
                       @Volatile var read: Boolean = false, var image: String? = null, val type: String? = null)

    /** Notification history by user id ("" for requests without a known user). */
    val notifications = ConcurrentHashMap<String, MutableList<Notification>>()

    fun addText(lang: String, key: String, value: String) {
        texts.getOrPut(lang) { ConcurrentHashMap() }[key] = value
    }

    fun notify(userId: String, title: String, text: String, link: String? = null, type: String? = null): Notification =
        Notification(UUID.randomUUID().toString(), title, text, link, Instant.now().toString(), type = type)
            .also { notifications.getOrPut(userId) { CopyOnWriteArrayList() } += it }

    /** The app's texts, as the operator's localisation server holds them: one flat key → text file per language
     *  the app asks for (the global config's "en", the settings page's "es"), stubs/servers/resources/localisation. */
    init {
        for (lang in listOf("es", "en")) CoreState::class.java.getResourceAsStream("/localisation/$lang.json")!!.reader().use {
            JsonParser.parseReader(it).asJsonObject.entrySet().forEach { (k, v) -> addText(lang, k, v.asString) }
        }
    }
}

val SelfcareServer.core: CoreState get() = state { CoreState() }

fun SelfcareServer.coreRoutes() {
    val st = core
    // ana's data is running low: the notification centre offers her a boost.
    login.accounts["ana@example.com"]?.let { st.notify(it.userId, "Data running low", "You have used 80% of your data", type = "data_warning") }

    /** The user a request is made for: the JWT's `external_id` when it has one. */
    fun userOf(call: SelfcareServer.Call): String {
        val token = call.header("X-AUTH") ?: call.header("Authorization")?.removePrefix("Bearer ") ?: return ""
        val payload = token.split('.').getOrNull(1) ?: return ""
        return try {
            val json = String(java.util.Base64.getUrlDecoder().decode(payload))
            Regex("\"external_id\"\\s*:\\s*\"([^\"]+)\"").find(json)?.groupValues?.get(1) ?: ""
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    on("GET", "v1/global_config") { _ ->
        st.rateLimitError?.let { return@on error(429, it) }
        result(
            mapOf(
                "country_config" to mapOf(
                    "currency" to st.currency,
                    "formats" to mapOf(
                        "number_format" to mapOf("currency_format" to mapOf("fractional_format_long" to st.fractionalFormatLong)),
                        "date_formats" to st.dateFormats,
                        "time_formats" to mapOf("format" to st.timeFormat),
                    ),
                    "language_code" to st.languageCode,
                )
            )
        )
    }

    on("GET", "localisation/language/keys") { call ->
        val lang = call.query("langCode") ?: return@on error(400, "langCode is required")
        val items = st.texts[lang].orEmpty().entries.sortedBy { it.key }.map { mapOf("key" to it.key, "value" to it.value) }
        result(mapOf("language_code" to lang, "component" to (call.query("component") ?: "APP"), "language_items" to items))
    }

    on("GET", "notification/history") { call ->
        val list = st.notifications[userOf(call)].orEmpty()
        ok(
            mapOf(
                "unread_count" to list.count { !it.read },
                "history" to list.map {
                    mapOf(
                        "notification_id" to it.id, "event_id" to it.id, "activity_id" to it.id, "timestamp" to it.timestamp,
                        "read_flag" to it.read,
                        "push_message" to mapOf("title" to it.title, "text" to it.text, "link" to it.link, "media-url" to it.image,
                            "mime_type" to it.type),
                    )
                },
            )
        )
    }

    on("PUT", "notification/history/push") { call ->
        st.notifications[userOf(call)].orEmpty().forEach { it.read = true }
        ok("{}")
    }
}
