/*
 * Stand-in for the self-care backend's help side: the help centre's categories, sections and paged articles
 * (`api/v2/help_center/<locale>/…json`), an article by id and the article search (`articles/search.json?query=`: the
 * articles whose title or text holds the query, ignoring case; as the support SDK reads them), the help layouts (`layout/help/list`, by the posted
 * `type`: "contact_us" for the help home, "contact_items" for the contact-us screen), the user's support
 * tickets (`zendeskTickets`), the call-back ticket (`zendeskTickets/ticket`) and the e-mail ticket
 * (`customer-service/zendesk/ticket`), the e-mail form's settings (`quilt/settings/zendesk-email-aggregation`:
 * inquiry types, the help centre's address and a bearer token per account) and the help centre's uploads
 * (`api/v2/uploads.json`, `api/v2/uploads/<token>`, which take that token as `Authorization: Basic`). Real
 * state: tickets are kept per account (the token's `external_id`, as on the bills side), so a ticket made
 * shows in the list read afterwards; an upload is kept under its own token until it is deleted.
 */
package stubs.selfcare

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

class HelpState {
    class Ticket(val id: Long, val subject: String, val description: String, val created: Instant, var status: String = "new")

    val tickets = ConcurrentHashMap<String, CopyOnWriteArrayList<Ticket>>()
    /** The uploads' bearer token of each account, and the uploads (name and bytes) by their token. */
    val bearers = ConcurrentHashMap<String, String>()
    val uploads = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val ids = AtomicLong(1000)
    fun nextId() = ids.incrementAndGet()
}

fun SelfcareServer.helpState() = state { HelpState() }

private fun SelfcareServer.ticketsOf(call: SelfcareServer.Call) =
    helpState().tickets.getOrPut(billsAccount(call).key) { CopyOnWriteArrayList() }

private fun zendeskAction(type: String, id: Long, title: String) =
    mapOf("type" to "zendesk", "data" to mapOf("zendesk" to mapOf("type" to type, "articleId" to id.toString(), "title" to title)))

/** The help home: top FAQs, featured topics, the contact-us card and the other rows (their titles are the row keys). */
private fun helpHome(label: String) = mapOf(
    "code" to 200,
    "topFaqs" to mapOf("headerTitle" to "Top questions", "items" to listOf(
        mapOf("title" to "How do I pay my bill?", "action" to zendeskAction("article", 360001, "Paying your bill")),
        mapOf("title" to "Roaming abroad", "action" to zendeskAction("category", 3601, "Roaming")),
    )),
    "faqItems" to mapOf(
        "headerTitle" to "Browse topics",
        "featured" to listOf(
            mapOf("title" to "Plans", "imageUrl" to null, "action" to zendeskAction("category", 3602, "Plans")),
            mapOf("title" to "eSIM", "imageUrl" to null, "action" to zendeskAction("article", 360006, "Installing an eSIM")),
        ),
        "showAllTitle" to "Show all topics",
        "contactUs" to mapOf("title" to "Contact us", "subtitle" to "Chat, e-mail or call", "action" to
            mapOf("type" to "deeplink", "data" to mapOf("deeplink" to mapOf("link" to "https://selfcare.app.example/contact-us")))),
    ),
    "otherItems" to listOf("faq", "support_tickets", "callback", "voicemail").mapIndexed { i, key ->
        mapOf("itemId" to "other-$i", "title" to key, "subtitle" to null, "action" to null)
    },
    "meta" to mapOf("customerDetail" to mapOf("highValue" to false, "zendeskLabel" to label)),
)

private fun contactItems() = mapOf(
    "headerTitle" to "How can we help?",
    "footerLabel" to mapOf("title" to "We answer every day from 8:00 to 22:00"),
    "otherItems" to listOf(
        mapOf("itemId" to "live_chat", "title" to "Chat with us", "subtitle" to "Usually answers in minutes"),
        mapOf("itemId" to "email", "title" to "E-mail", "subtitle" to "We answer within a day", "action" to
            mapOf("type" to "deeplink", "data" to mapOf("deeplink" to mapOf("link" to "https://selfcare.app.example/send-email-form")))),
        mapOf("itemId" to "voicemail", "title" to "Voicemail", "subtitle" to "Set up your voicemail"),
    ),
)

/** The help centre: its categories (those the help home links to), one section each, and their articles. */
private val helpCategories = listOf(3601L to "Roaming", 3602L to "Plans", 3603L to "eSIM", 3604L to "Bills")

private val helpArticles = listOf(
    Triple(360001L, 3604L, "Paying your bill") to "Pay a bill from the Bills tab with a card, or at a convenience store with its payment number.",
    Triple(360002L, 3604L, "Reading your bill") to "Each bill lists the plan, the add-ons and the charges of the month.",
    Triple(360003L, 3601L, "Roaming abroad") to "Turn on roaming in Settings before you travel; roaming rates apply per country.",
    Triple(360004L, 3601L, "Roaming rates") to "The roaming rates of each country are listed under Roaming in Settings.",
    Triple(360005L, 3602L, "Changing your plan") to "A new plan starts with the next billing cycle.",
    Triple(360006L, 3603L, "Installing an eSIM") to "Scan the QR code we send you, or install the eSIM from the app in one tap.",
    // the roaming set-up article the offline help screens link to
    Triple(115000020734L, 3601L, "No service abroad") to "Turn on data roaming, pick a partner network by hand, then restart your phone.",
)

/** The e-mail form's settings: the inquiry types, and the help centre (this server) with the account's bearer token. */
fun SelfcareServer.zendeskEmailAggregation(call: SelfcareServer.Call): MockResponse {
    val bearer = helpState().bearers.getOrPut(billsAccount(call).key) { UUID.randomUUID().toString() }
    val url = call.request.requestUrl!!
    return result(mapOf("user_details" to mapOf("mobile_numbers" to emptyList<String>()),
        "zendesk" to mapOf("tags" to listOf("app_ticket"), "inquiry_options" to listOf("Billing", "Plans", "Technical support"),
            "bearer_token" to bearer, "zendesk_subdomain" to "${url.scheme}://${url.host}:${url.port}")))
}

fun SelfcareServer.helpRoutes() {
    on("POST", "layout/help/list") { call ->
        when (call.json().asJsonObject.get("type")?.takeIf { !it.isJsonNull }?.asString) {
            "contact_us" -> result(helpHome("mx-" + billsAccount(call).key))
            "contact_items" -> result(contactItems())
            else -> error(422, "unknown help list type")
        }
    }
    on("GET", "api/v2/help_center/[^/]+/categories\\.json") {
        ok(mapOf("categories" to helpCategories.map { (id, name) -> mapOf("id" to id, "name" to name, "description" to "") }))
    }
    on("GET", "api/v2/help_center/[^/]+/sections\\.json") {
        ok(mapOf("sections" to helpCategories.map { (id, name) ->
            mapOf("id" to id * 10 + 1, "name" to name, "description" to "", "category_id" to id)
        }))
    }
    on("GET", "api/v2/help_center/[^/]+/articles\\.json") { call ->
        val perPage = call.query("per_page")?.toIntOrNull()?.coerceIn(1, 100) ?: 30
        val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = helpArticles.chunked(perPage)
        ok(mapOf("page" to page, "page_count" to pages.size, "per_page" to perPage,
            "articles" to pages.getOrElse(page - 1) { emptyList() }.map { (article, body) ->
                mapOf("id" to article.first, "title" to article.third, "body" to "<p>$body</p>",
                    "section_id" to article.second * 10 + 1, "label_names" to emptyList<String>())
            }))
    }
    on("GET", "api/v2/help_center/(?:[^/]+/)?articles/(\\d+)\\.json") { call ->
        val id = call.match.groupValues[1].toLong()
        helpArticles.firstOrNull { it.first.first == id }?.let { (article, body) -> ok(mapOf("article" to mapOf("id" to id,
            "title" to article.third, "body" to "<p>$body</p>", "section_id" to article.second * 10 + 1, "label_names" to emptyList<String>())))
        } ?: error(404, "RecordNotFound")
    }
    on("GET", "api/v2/help_center/(?:[^/]+/)?articles/search\\.json") { call ->
        val query = call.query("query").orEmpty()
        ok(mapOf("results" to helpArticles.filter { (article, body) ->
            query.isNotBlank() && (article.third.contains(query, true) || body.contains(query, true))
        }.map { (article, body) ->
            mapOf("id" to article.first, "title" to article.third, "body" to "<p>$body</p>", "section_id" to article.second * 10 + 1)
        }))
    }
    on("POST", "api/v2/uploads\\.json") { call ->
        if (call.header("Authorization")?.removePrefix("Basic ") !in helpState().bearers.values) return@on error(401, "bad token")
        val name = call.query("filename") ?: return@on error(422, "no filename")
        val token = UUID.randomUUID().toString()
        helpState().uploads[token] = name to call.request.body.clone().readByteArray()
        ok(mapOf("upload" to mapOf("token" to token, "attachments" to listOf(mapOf("name" to name)))))
    }
    on("DELETE", "api/v2/uploads/([^/]+)") { call ->
        if (call.header("Authorization")?.removePrefix("Basic ") !in helpState().bearers.values) return@on error(401, "bad token")
        if (helpState().uploads.remove(call.match.groupValues[1]) == null) error(404, "no such upload")
        else MockResponse().setResponseCode(204)
    }
    on("GET", "zendeskTickets") { call ->
        ok(mapOf("code" to 200, "result" to ticketsOf(call).map {
            mapOf("id" to it.id.toString(), "subject" to it.subject, "description" to it.description, "status" to it.status,
                "created_at" to it.created.truncatedTo(ChronoUnit.SECONDS).toString(),
                "updated_at" to it.created.truncatedTo(ChronoUnit.SECONDS).toString())
        }))
    }
    on("POST", "zendeskTickets/ticket") { call ->
        val ticket = HelpState.Ticket(helpState().nextId(), "Call-back request", "Please call me back", Instant.now())
        ticketsOf(call) += ticket
        ok(mapOf("id" to ticket.id))
    }
    on("POST", "customer-service/zendesk/ticket") { call ->
        val details = call.json().asJsonObject.getAsJsonObject("customerDetails")
        val subject = details?.get("subject")?.takeIf { !it.isJsonNull }?.asString
        val description = details?.get("description")?.takeIf { !it.isJsonNull }?.asString
        if (subject.isNullOrBlank() || description.isNullOrBlank()) {
            ok(mapOf("success" to false, "result" to null, "failure" to mapOf("code" to 422, "title" to "Missing fields",
                "message" to "Subject and description are required", "description" to "",
                "incorrect_fields" to listOfNotNull("subject".takeIf { subject.isNullOrBlank() },
                    "description".takeIf { description.isNullOrBlank() }))))
        } else {
            val ticket = HelpState.Ticket(helpState().nextId(), subject, description, Instant.now())
            ticketsOf(call) += ticket
            ok(mapOf("success" to true, "result" to mapOf("ticketId" to ticket.id.toString())))
        }
    }
}
