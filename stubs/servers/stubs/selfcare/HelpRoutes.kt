/*
 * Stand-in for the self-care backend's help side: the help layouts (`layout/help/list`, by the posted
 * `type`: "contact_us" for the help home, "contact_items" for the contact-us screen), the user's support
 * tickets (`zendeskTickets`), the call-back ticket (`zendeskTickets/ticket`) and the e-mail ticket
 * (`customer-service/zendesk/ticket`). Real state: tickets are kept per account (the token's
 * `external_id`, as on the bills side), so a ticket made shows in the list read afterwards.
 */
package stubs.selfcare

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class HelpState {
    class Ticket(val id: Long, val subject: String, val description: String, val created: Instant, var status: String = "new")

    val tickets = ConcurrentHashMap<String, CopyOnWriteArrayList<Ticket>>()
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
            mapOf("title" to "eSIM", "imageUrl" to null, "action" to zendeskAction("category", 3603, "eSIM")),
        ),
        "showAllTitle" to "Show all topics",
        "contactUs" to mapOf("title" to "Contact us", "subtitle" to "Chat, e-mail or call", "action" to
            mapOf("type" to "deeplink", "data" to mapOf("deeplink" to mapOf("link" to "contact-us")))),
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
        mapOf("itemId" to "email", "title" to "E-mail", "subtitle" to "We answer within a day"),
        mapOf("itemId" to "voicemail", "title" to "Voicemail", "subtitle" to "Set up your voicemail"),
    ),
)

fun SelfcareServer.helpRoutes() {
    on("POST", "layout/help/list") { call ->
        when (call.json().asJsonObject.get("type")?.takeIf { !it.isJsonNull }?.asString) {
            "contact_us" -> result(helpHome("mx-" + billsAccount(call).key))
            "contact_items" -> result(contactItems())
            else -> error(422, "unknown help list type")
        }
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
