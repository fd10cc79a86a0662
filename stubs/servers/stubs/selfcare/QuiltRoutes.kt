/*
 * Stand-in for the self-care backend's quilt service (QuiltApi) and subscription service (SubscriptionApi):
 * quilt pages are data (stubs/servers/resources/quilt/pages/<page>.json, one per screen the app opens,
 * together covering every component type); the server answers each page in the language asked for and
 * with the query parameters it was given echoed in its metadata. Subscriptions, orders and payment
 * transactions are real state: an order creates a subscription and a payment transaction; the
 * transaction reads CREATED, then PENDING, and is then paid with the account's card on file, as a payment
 * backend settles it for an app that only polls its status (or at once when its payment page is opened); cancel,
 * auto-renew and activation change what status reads back. The shop lists the user's own add-ons (its
 * unsubscribe rows) while their subscriptions are active, and the dashboard's usage gauge is the asked line's.
 */
package stubs.selfcare

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class QuiltState {
    class Subscription(val id: String, val productId: String, var status: String, var autoRenew: Boolean,
                       var activation: String? = null)
    /** [startDate]: the day a start-later order begins (its START_DATE property), null when it starts now. */
    class Order(val reference: String, val sku: String, var state: String, val subscriptionId: String, val startDate: String? = null)
    class Consent(val productId: String, val method: String)
    class Transaction(val id: String, val orderId: String, var status: String = "CREATED")

    /** Pages by id; a test may put a page of its own. */
    val pages = ConcurrentHashMap<String, JsonObject>()
    /** The user's add-ons: two the plan-details page shows, one renewing and one whose renewal is off; the shop
     *  page's streaming add-on (`S-stream`) is paid for and waits for its activation. */
    val subscriptions = ConcurrentHashMap(mapOf("S-calls" to Subscription("S-calls", "addon-calls", "ACTIVE", true),
        "S-roam" to Subscription("S-roam", "addon-roam", "ACTIVE", false),
        "S-stream" to Subscription("S-stream", "stream-plus", "ACTIVE", true)))
    val orders = ConcurrentHashMap<String, Order>()
    val transactions = ConcurrentHashMap<String, Transaction>()
    /** The product terms each purchase was agreed to under, in the order given. */
    val consents = java.util.concurrent.CopyOnWriteArrayList<Consent>()
    /** The catalogue's price of each product (by sku) and the discount of each promo code the operator runs. */
    val prices = ConcurrentHashMap(mapOf("addon-5gb" to 99.0))
    val promoCodes = ConcurrentHashMap(mapOf("SAVE10" to 10.0))
    /** Data left (GB, of the plan's 10) on each line, by the service instance number the app sends as `sin`. */
    val dataLeft = ConcurrentHashMap(mapOf("SIu10011" to 4.2, "SIu10012" to 7.5))
    /** Answer each page fetch with this HTTP status instead (e.g. 403), while it is set. */
    var failWith: Int? = null
    /** How many times each page was fetched. */
    val fetches = ConcurrentHashMap<String, Int>()
    /** A page's parts that hold the asking user's state, filled in by the part that keeps it (by page id). */
    val fillers = ConcurrentHashMap<String, (JsonObject, SelfcareServer.Call) -> Unit>()

    fun page(id: String): JsonObject? = pages[id] ?: QuiltState::class.java
        .getResourceAsStream("/quilt/pages/$id.json")?.reader()?.use { JsonParser.parseReader(it).asJsonObject }
        ?.also { pages[id] = it }
}

fun SelfcareServer.quiltRoutes() {
    val quilt = state { QuiltState() }

    fun pageResponse(id: String, call: SelfcareServer.Call): MockResponse {
        quilt.fetches.merge(id, 1, Int::plus)
        quilt.failWith?.let { return error(it, "page $id refused") }
        val page = quilt.page(id)?.deepCopy() ?: return ok(mapOf("code" to -44001, "widgets" to emptyList<Any>(),
            "error" to mapOf("title" to "Page not found", "description" to "No page $id")))
        quilt.fillers[id]?.invoke(page, call)
        val metadata = page.getAsJsonObject("metadata") ?: JsonObject().also { page.add("metadata", it) }
        metadata.addProperty("page", id)
        metadata.addProperty("langCode", call.query("langCode") ?: "en")
        call.request.requestUrl?.let { url ->
            url.queryParameterNames.filter { it != "langCode" && it != "id" }
                .forEach { metadata.addProperty(it, url.queryParameter(it)) }
        }
        // The usage gauge is the asked line's (`sin`).
        call.query("sin")?.let { quilt.dataLeft[it] }?.let { left ->
            page.getAsJsonArray("widgets")?.flatMap { it.asJsonObject.getAsJsonArray("components") ?: JsonArray() }.orEmpty()
                .map { it.asJsonObject }.filter { it.get("type")?.asString == "tile-usage-card" }
                .flatMap { it.getAsJsonObject("data").getAsJsonArray("usages") }.map { it.asJsonObject }
                .filter { it.get("layoutType")?.asString == "gauge" }
                .forEach { it.addProperty("title", String.format(Locale.ROOT, "%.1f GB", left)); it.addProperty("progress", (left * 10).toInt()) }
        }
        // An add-on's unsubscribe row shows while the user has it.
        page.getAsJsonArray("widgets")?.forEach { widget ->
            widget.asJsonObject.getAsJsonArray("components")?.removeAll { component ->
                val button = component.asJsonObject.getAsJsonObject("action")?.getAsJsonObject("data")
                    ?.getAsJsonObject("product_popup")?.getAsJsonObject("button")
                button?.get("buttonType")?.asString == "unsubscribe" && quilt.subscriptions.values.none {
                    it.productId == button.getAsJsonObject("meta")?.get("productId")?.asString && it.status == "ACTIVE"
                }
            }
        }
        return ok(page.toString())
    }

    on("GET", "quilt/page/buyplan") { call -> pageResponse(call.query("id")?.let { "buyplan-$it" }
        ?.takeIf { quilt.page(it) != null } ?: "buyplan", call) }
    on("GET", "quilt/page/([^/]+)") { call -> pageResponse(call.match.groupValues[1], call) }

    on("GET", "quilt/settings/zendesk-email-aggregation") { call -> zendeskEmailAggregation(call) }
    on("GET", "quilt/settings/referral-options") {
        ok(mapOf("referral_options" to listOf(mapOf("option" to "copy"), mapOf("option" to "share"))))
    }

    // An order's price before it is placed: the catalogue's prices, less the discounts of the known promo codes
    // (an unknown code is left out, unapplied).
    on("POST", "order/user/orderpreview") { call ->
        val body = call.json().asJsonObject
        val skus = body.getAsJsonArray("items")?.map { it.asJsonObject.get("sku").asString }.orEmpty()
        val codes = body.getAsJsonArray("promoCodes")?.map { it.asString }.orEmpty()
        val original = skus.sumOf { quilt.prices[it] ?: return@on error(404, "no product $it") }
        val discounts = codes.filter { quilt.promoCodes.containsKey(it) }.map { mapOf("code" to it, "title" to it, "discountAmount" to quilt.promoCodes.getValue(it), "discountCurrency" to "MXN") }
        val cost = maxOf(0.0, original - discounts.sumOf { it["discountAmount"] as Double })
        result(mapOf("channel" to "app", "orderType" to body.get("orderType")?.asString, "discounts" to discounts,
            "items" to skus.map { mapOf("sku" to it, "cost" to mapOf("amount" to quilt.prices[it], "currency" to "MXN")) },
            "originalCost" to mapOf("amount" to original, "currency" to "MXN"), "cost" to mapOf("amount" to cost, "currency" to "MXN")))
    }

    // Subscriptions.
    on("POST", "orders") { call ->
        val body = call.json().asJsonObject
        val sku = body.getAsJsonArray("items")?.firstOrNull()?.asJsonObject?.get("sku")?.asString
            ?: return@on error(400, "no item")
        val item = body.getAsJsonArray("items").first().asJsonObject
        val autoRenew = item.get("autoRenew")?.asBoolean ?: true
        val startDate = item.getAsJsonArray("properties")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("key")?.asString == "START_DATE" }?.get("value")?.asString
        val subscription = QuiltState.Subscription("S" + UUID.randomUUID().toString().take(8), sku, "PENDING", autoRenew)
        quilt.subscriptions[subscription.id] = subscription
        val order = QuiltState.Order("O" + UUID.randomUUID().toString().take(8), sku, "CREATED", subscription.id, startDate)
        quilt.orders[order.reference] = order
        result(mapOf("orderReference" to order.reference, "state" to order.state, "substates" to null))
    }
    on("POST", "orders/payment_request") { call ->
        val orderId = call.json().asJsonObject.get("order_id")?.asString ?: ""
        val order = quilt.orders[orderId] ?: return@on error(404, "no order $orderId")
        val tx = QuiltState.Transaction("T" + UUID.randomUUID().toString().take(8), order.reference)
        quilt.transactions[tx.id] = tx
        result(mapOf("core_transaction_id" to tx.id, "payment_reference_id" to "P" + tx.id, "external_id" to order.reference,
            "gateway" to "stand-in", "action" to "http://$hostName:$port/pay/${tx.id}",
            "timestamp" to System.currentTimeMillis().toString()))
    }
    // Paying marks the transaction, its order and its subscription.
    fun pay(tx: QuiltState.Transaction) {
        tx.status = "SUCCESS"
        quilt.orders[tx.orderId]?.let { order ->
            order.state = "COMPLETED"
            quilt.subscriptions[order.subscriptionId]?.status = "ACTIVE"
        }
    }
    // The payment page: opening it pays.
    on("GET", "pay/([^/]+)") { call ->
        pay(quilt.transactions[call.match.groupValues[1]] ?: return@on error(404, "no transaction"))
        MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Paid</body></html>")
    }
    on("GET", "transaction/status") { call ->
        val tx = quilt.transactions[call.query("core_transaction_id") ?: ""] ?: return@on error(404, "no transaction")
        // Read once as PENDING, the payment is then charged to the card on file.
        when (tx.status) { "CREATED" -> tx.status = "PENDING"; "PENDING" -> pay(tx) }
        // Read by the app as the plain body (no {"result": …} envelope).
        ok(mapOf("payment_status" to tx.status, "core_transaction_id" to tx.id))
    }
    // A product's terms agreed to before its purchase.
    on("POST", "user/consent/submit") { call ->
        val body = call.json().asJsonObject
        quilt.consents += QuiltState.Consent(body.get("productId").asString, body.get("consentType").asString)
        result(null)
    }
    on("PUT", "subscription/cancel") { call ->
        val ids = call.json().asJsonObject.getAsJsonArray("subscriptions")?.mapNotNull {
            it.asJsonObject.get("productId")?.asString
        }.orEmpty()
        val cancelled = quilt.subscriptions.values.filter { it.productId in ids && it.status != "CANCELLED" }
        cancelled.forEach { it.status = "CANCELLED"; it.autoRenew = false }
        result(cancelled.map { mapOf("productId" to it.productId, "subscriptionId" to it.id) })
    }
    on("PUT", "cxos-subscription/subscriptions/([^/]+)") { call ->
        val sub = quilt.subscriptions[call.match.groupValues[1]] ?: return@on error(404, "no subscription")
        sub.autoRenew = call.json().asJsonObject.get("autoRenew")?.asBoolean ?: sub.autoRenew
        result(null)
    }
    on("POST", "cxos-subscription/subscriptions/([^/]+)/activation") { call ->
        val sub = quilt.subscriptions[call.match.groupValues[1]] ?: return@on error(404, "no subscription")
        if (sub.status != "ACTIVE") return@on error(409, "subscription ${sub.id} is ${sub.status}")
        sub.activation = "ACTIVATED"
        result(mapOf("subscriptionId" to sub.id, "status" to sub.activation))
    }
    on("GET", "cxos-subscription/subscriptions/([^/]+)/products/([^/]+)/activation/status") { call ->
        val sub = quilt.subscriptions[call.match.groupValues[1]]?.takeIf { it.productId == call.match.groupValues[2] }
            ?: return@on error(404, "no subscription")
        result(mapOf("subscriptionId" to sub.id, "productId" to sub.productId, "status" to (sub.activation ?: sub.status),
            "activationHandle" to sub.activation?.let { "http://$hostName:$port/activate/${sub.id}" }))
    }
}
