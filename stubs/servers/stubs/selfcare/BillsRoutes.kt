/*
 * Stand-in for the self-care backend's bills side: the bills overview, bill history, PDF download, e-mail
 * resend, payments (per invoice, credit cap, convenience store), auto-debit and carrier billing, the usage
 * logs (CDR config, records, e-mail request) and the boost catalogue with its purchase. Real state: each
 * account (by its X-AUTH token) has invoices; a payment marks them paid and later answers change. No
 * payment gateway is called: a card payment is a charge recorded on the backend.
 */
package stubs.selfcare

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BillsState {
    class Invoice(
        val id: String,
        val start: LocalDate,
        val end: LocalDate,
        val items: List<Pair<String, Long>>,
        var paid: Boolean = false,
    ) {
        val amount: Long get() = items.sumOf { it.second }
    }

    class Charge(val id: String, val date: LocalDate, val label: String, val amount: Long)

    class Account(val key: String, today: LocalDate) {
        val invoices = CopyOnWriteArrayList<Invoice>()
        val instantCharges = CopyOnWriteArrayList<Charge>()
        val upcomingCharges = CopyOnWriteArrayList<Charge>()
        var creditCapOutstanding = 1200L
        var creditCapPaid = 0L
        var autoDebit = false
        var carrierBilling = true
        var email = "customer@example.com"
        var card = "VISA **** 4242"
        /** What was paid and how: (method, invoice ids or "credit_cap", amount). */
        val payments = CopyOnWriteArrayList<Triple<String, List<String>, Long>>()

        init {
            // Five monthly invoices: the last one is the current bill, the one before it is still owed.
            for (back in 5 downTo 1) {
                val start = today.minusMonths(back.toLong()).withDayOfMonth(1)
                val plan = 2980L + back * 110L
                val items = listOf("Monthly plan" to plan, "Calls" to back * 45L, "Tax" to (plan + back * 45L) / 10)
                invoices += Invoice("INV-" + start.format(DateTimeFormatter.ofPattern("yyyyMM")), start,
                    start.plusMonths(1).minusDays(1), items, paid = back > 2)
            }
            instantCharges += Charge("IC-1", today.minusDays(3), "Data boost 1GB", 500)
            upcomingCharges += Charge("UC-1", today.withDayOfMonth(1).plusMonths(1), "Monthly plan", 2980)
            upcomingCharges += Charge("UC-2", today.withDayOfMonth(1).plusMonths(1), "Voice option", 700)
        }

        val current: Invoice get() = invoices.last()
        val owed: List<Invoice> get() = invoices.dropLast(1).filter { !it.paid }
    }

    class CdrRecord(
        val msisdn: String, val type: String, val start: Instant, val seconds: Long, val amount: Long,
        val category: String, val from: String, val to: String, val country: String,
    )

    class Boost(val id: String, val value: Double, val unit: String, val price: Long, val type: String, val title: String)

    val accounts = ConcurrentHashMap<String, Account>()
    val cdrRecords = CopyOnWriteArrayList<CdrRecord>()
    val cdrTypes = listOf("voice", "data", "sms", "mms")
    /** While set, the usage-log config is refused with this HTTP status. */
    var cdrConfigFailWith: Int? = null
    val boosts = listOf(
        Boost("boost-1gb", 1.0, "gigabyte", 500, "data", "1GB boost"),
        Boost("boost-3gb", 3.0, "gigabyte", 1200, "data", "3GB boost"),
        Boost("boost-calls", 3600.0, "seconds", 800, "calls", "60 min calls"),
    )
    /** While set, the boost catalogue is refused with this HTTP status. */
    var boostsFailWith: Int? = null
    /** Boost purchases: (account key, boost id, payment). */
    val boostPurchases = CopyOnWriteArrayList<Triple<String, String, String>>()

    /** Usage records of a line, made once per line: one of each type a day over the last 100 days. */
    fun recordsOf(msisdn: String): List<CdrRecord> {
        if (cdrRecords.none { it.msisdn == msisdn }) {
            val now = Instant.now()
            for (day in 0 until 100) {
                cdrTypes.forEachIndexed { i, type ->
                    val start = now.minusSeconds(day * 86_400L + i * 3_600L + 600L)
                    cdrRecords += CdrRecord(msisdn, type, start, 60L + day % 7 * 30 + i, 10L + day % 5 + i,
                        if (day % 9 == 0) "roaming" else "domestic", msisdn, "0901234${(1000 + day) % 10000}",
                        if (day % 9 == 0) "KR" else "")
                }
            }
        }
        return cdrRecords.filter { it.msisdn == msisdn }
    }
}

private val monthTitle = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)
private val isoInstant = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
private val displayTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC)

private fun money(amount: Long) = mapOf("code" to "MXN", "value" to amount, "prefix" to "$")
private fun price(amount: Long) = mapOf("prefix" to "$", "value" to amount, "postfix" to "")

fun SelfcareServer.billsState(): BillsState = state { BillsState() }

/** The caller's bills account: the session token's user (its `external_id`, and `sub` as the e-mail). */
fun SelfcareServer.billsAccount(call: SelfcareServer.Call): BillsState.Account {
    val token = call.header("X-AUTH") ?: call.header("Authorization")?.removePrefix("Bearer ") ?: ""
    val claims = runCatching {
        com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject
    }.getOrNull()
    return billsAccount(claims?.get("external_id")?.asString ?: token, claims?.get("sub")?.asString)
}

/** The bills account of user [key] (the token's `external_id`), made on first use with [email] as its address. */
fun SelfcareServer.billsAccount(key: String, email: String? = null): BillsState.Account = billsState().accounts.getOrPut(key) {
    BillsState.Account(key, LocalDate.now(ZoneOffset.UTC)).apply { email?.let { this.email = it } }
}

private fun bill(invoice: BillsState.Invoice) = mapOf(
    "bill_id" to invoice.id,
    "time" to invoice.end.toString(),
    "total" to money(invoice.amount),
    "title" to invoice.start.format(monthTitle),
    "subtitle" to if (invoice.paid) "Paid" else "Unpaid",
    "subtitle_suffix" to "",
    "type" to if (invoice.paid) "PAID" else "OUTSTANDING",
)

private fun overview(account: BillsState.Account): Map<String, Any?> {
    val current = account.current
    val owed = account.owed
    val owedTotal = owed.sumOf { it.amount }
    val payOutstanding = mapOf(
        "type" to "pay_outstanding_bill",
        "data" to mapOf("pay_outstanding_bill" to mapOf("invoice_ids" to owed.map { it.id }, "amount" to owedTotal)),
    )
    // A convenience-store payment number issued for bills still unpaid: those bills wait for the payment.
    val pending = account.payments.lastOrNull { it.first.startsWith("cvs:") }
        ?.takeIf { p -> account.invoices.any { it.id in p.second && !it.paid } }
    return mapOf(
        "code" to "0",
        "pending_bill" to pending?.let {
            mapOf(
                "header" to "Pending payment",
                "message" to "Pay at a convenience store with payment number ${it.first.removePrefix("cvs:")}",
                "bill_details" to mapOf("title" to it.second.joinToString(", "), "total" to money(it.third)),
                "payment_options" to mapOf("cvs" to mapOf("title" to "Convenience store")),
            )
        },
        "outstanding_bill" to if (owed.isEmpty()) null else mapOf(
            "title" to "Outstanding bills",
            "message" to "${owed.size} unpaid bill(s) from earlier months",
            "bill" to "$$owedTotal",
            "action" to payOutstanding,
            "button" to mapOf("title" to "Pay now"),
        ),
        "creditcap_bill" to if (account.creditCapOutstanding <= 0) null else mapOf(
            "title" to "Credit cap reached",
            "message" to "Pay your usage to lift the cap",
            "bill" to "$${account.creditCapOutstanding}",
            "action" to mapOf("type" to "pay_credit_cap", "data" to null),
            "button" to mapOf("title" to "Pay the cap"),
        ),
        "current_bill" to mapOf(
            "header" to "Current bill",
            "amount" to money(if (current.paid) 0 else current.amount),
            "bills" to listOf(bill(current)),
            "footer" to if (current.paid) null else mapOf(
                "invoiceId" to current.id,
                "title" to "Pay now",
                "description" to "Due by ${current.end.plusDays(27)}",
                "disclaimer" to "Card payments are charged at once",
                "payment_options" to mapOf(
                    "credit_card" to mapOf("title" to "Pay with ${account.card}"),
                    "add_credit_card" to mapOf("title" to "Add a card"),
                    "cvs" to mapOf("title" to "Pay at a convenience store"),
                ),
            ),
        ),
        "upcoming_bill" to mapOf(
            "header" to "Upcoming bill",
            "title" to "Next bill",
            "total" to money(account.upcomingCharges.sumOf { it.amount }),
            "list" to account.upcomingCharges.map { mapOf("label" to it.label, "amount" to money(it.amount)) },
            "disclaimer" to mapOf("title" to "Charges until the bill is issued are added to it"),
            "expanded_state" to mapOf("is_expanded" to false, "collapse" to "Hide details", "expand" to "Show details"),
        ),
        "instant_charges" to mapOf(
            "header" to "Instant charges",
            "paid" to money(account.instantCharges.sumOf { it.amount }),
            "list" to account.instantCharges.map {
                mapOf("date" to it.date.toString(), "label" to it.label, "paid" to money(it.amount))
            },
        ),
        "payment_method" to mapOf(
            "header" to "Payment method",
            "title" to account.card,
            "auto_debit" to mapOf("enabled" to account.autoDebit, "title" to "Auto-debit"),
            "action_button_title" to "Change",
        ),
        "au_services_status" to mapOf(
            "header" to "Carrier billing",
            "title" to "Charge app purchases to your bill",
            "is_on" to account.carrierBilling,
            "action" to mapOf(
                "type" to "toggle_carrier_billing",
                "data" to mapOf("toggle_carrier_billing" to mapOf("body" to mapOf("enabled" to !account.carrierBilling))),
            ),
        ),
        "email" to mapOf("header" to "Bills are sent to", "title" to account.email),
        "usage_logs" to mapOf("header" to "Usage logs", "title" to "Request your usage records"),
        "past_bills" to mapOf("header" to "Past bills", "list" to account.invoices.dropLast(1).reversed().map { bill(it) }),
    )
}

/** The raw bills payload that BillsInfoResponse parses. */
private fun billsInfo(account: BillsState.Account): Map<String, Any?> = mapOf(
    "creditCap" to mapOf(
        "paymentRequired" to (account.creditCapOutstanding > 0),
        "outstandingAmount" to price(account.creditCapOutstanding),
        "paymentAmount" to price(account.creditCapOutstanding),
        "paidAmount" to price(account.creditCapPaid),
    ),
    "instant_charges" to mapOf(
        "paid" to price(account.instantCharges.sumOf { it.amount }),
        "label" to "Instant charges",
        "list" to account.instantCharges.map {
            mapOf("id" to it.id, "label" to it.label, "paid" to price(it.amount),
                "date" to isoInstant.format(it.date.atStartOfDay().toInstant(ZoneOffset.UTC)))
        },
    ),
    "bills" to account.invoices.reversed().map {
        mapOf(
            "id" to it.id,
            "price" to price(it.amount),
            "paid" to price(if (it.paid) it.amount else 0),
            "payNow" to price(if (it.paid) 0 else it.amount),
            "date" to isoInstant.format(it.end.atStartOfDay().toInstant(ZoneOffset.UTC)),
            "type" to "regular",
            "label" to it.start.format(monthTitle),
            "show_price" to true,
            "view" to true,
            "bill_start_utc" to isoInstant.format(it.start.atStartOfDay().toInstant(ZoneOffset.UTC)),
            "bill_end_utc" to isoInstant.format(it.end.atStartOfDay().toInstant(ZoneOffset.UTC)),
        )
    },
)

/** A one-page PDF that lists the invoice's lines. */
internal fun invoicePdf(invoice: BillsState.Invoice): ByteArray {
    val lines = listOf("Invoice ${invoice.id}", "Period ${invoice.start} - ${invoice.end}") +
        invoice.items.map { "${it.first}: MXN ${it.second}" } + listOf("Total: MXN ${invoice.amount}",
        if (invoice.paid) "Paid" else "Unpaid")
    val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - i * 18} Td (${l.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }
        .joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        val offset = out.length
        out.append("${i + 1} 0 obj\n$body\nendobj\n")
        offset
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

fun SelfcareServer.billsRoutes() {
    on("GET", "layout/bills/info") { call -> ok(overview(billsAccount(call))) }

    on("GET", "billing/bills/get") { call -> ok(billsInfo(billsAccount(call))) }

    on("GET", "billing/bills/download/([^/]+)") { call ->
        val id = java.net.URLDecoder.decode(call.match.groupValues[1], "UTF-8")
        val invoice = billsAccount(call).invoices.firstOrNull { it.id == id }
            ?: return@on error(404, "No bill $id")
        ok(mapOf(
            "code" to 0,
            "message" to "",
            "billing_file" to mapOf("id" to id, "file_format" to "base64",
                "file" to Base64.getEncoder().encodeToString(invoicePdf(invoice))),
        ))
    }

    on("POST", "billing/bills/resend") { call ->
        val account = billsAccount(call)
        val id = call.json().asJsonObject.get("id")?.asString
        val invoice = account.invoices.firstOrNull { it.id == id } ?: return@on error(404, "No bill $id")
        outbox += account.email to "Your bill ${invoice.id} for ${invoice.start.format(monthTitle)}: MXN ${invoice.amount}"
        ok(mapOf("message" to 0))
    }

    on("POST", "billing/bills/payment/set") { call ->
        val account = billsAccount(call)
        val body = call.json().asJsonObject
        if (body.get("creditCap")?.takeIf { !it.isJsonNull }?.asBoolean == true) {
            if (account.creditCapOutstanding <= 0) return@on error(409, "Nothing to pay")
            val amount = account.creditCapOutstanding
            account.creditCapPaid += amount
            account.creditCapOutstanding = 0
            account.payments += Triple("card", listOf("credit_cap"), amount)
            return@on ok(mapOf("code" to 0, "title" to "Payment received", "message" to "MXN $amount was charged to ${account.card}"))
        }
        val ids = body.getAsJsonArray("invoiceId")?.map { it.asString }.orEmpty()
        val invoices = ids.map { id -> account.invoices.firstOrNull { it.id == id } ?: return@on error(404, "No bill $id") }
        if (invoices.isEmpty() || invoices.all { it.paid }) return@on error(409, "Nothing to pay")
        val due = invoices.filter { !it.paid }
        due.forEach { it.paid = true }
        account.payments += Triple("card", due.map { it.id }, due.sumOf { it.amount })
        ok(mapOf("code" to 0, "title" to "Payment received",
            "message" to "MXN ${due.sumOf { it.amount }} was charged to ${account.card}"))
    }

    on("POST", "billing/bills/payment/all") { call ->
        val account = billsAccount(call)
        val due = account.owed + listOfNotNull(account.current.takeIf { !it.paid })
        if (due.isEmpty()) return@on ok(mapOf("error" to mapOf("title" to "Nothing to pay", "message" to "All bills are paid")))
        val code = "%06d".format(kotlin.random.Random.nextInt(1_000_000))
        account.payments += Triple("cvs:$code", due.map { it.id }, due.sumOf { it.amount })
        ok(mapOf("html" to "<html><body><h1>Pay at a convenience store</h1><p>Payment number $code</p>" +
            due.joinToString("") { "<p>${it.id}: MXN ${it.amount}</p>" } + "<p>Total MXN ${due.sumOf { it.amount }}</p></body></html>"))
    }

    on("PUT", "billing/payments/autodebit") { call ->
        val account = billsAccount(call)
        val enabled = call.json().asJsonObject.get("auto_debit")?.takeIf { !it.isJsonNull }?.asBoolean
            ?: return@on ok(mapOf("code" to 400, "error" to "auto_debit missing", "updated" to false, "auto_debit" to account.autoDebit))
        account.autoDebit = enabled
        ok(mapOf("code" to 0, "updated" to true, "auto_debit" to account.autoDebit))
    }

    on("POST", "au_service/toggle") { call ->
        val account = billsAccount(call)
        val body = call.json().asJsonObject
        account.carrierBilling = body.get("enabled")?.takeIf { !it.isJsonNull }?.asBoolean ?: !account.carrierBilling
        result(mapOf("type" to "popup", "data" to mapOf("popup" to mapOf(
            "title" to "Carrier billing",
            "subtitle" to if (account.carrierBilling) "Carrier billing is on" else "Carrier billing is off",
        ))))
    }

    // Usage logs (CDR): the config and records calls are @ErrorClass calls, answered as {"result": …}
    on("GET", "cdr/config") { _ ->
        billsState().cdrConfigFailWith?.let { return@on error(it, "usage logs refused") }
        result(mapOf("usage_types" to billsState().cdrTypes, "max_days" to 90))
    }

    on("GET", "cdr/records") { call ->
        val type = call.query("cdrtype").orEmpty()
        val msisdn = call.query("msisdn").orEmpty()
        val start = runCatching { Instant.from(isoInstant.parse(call.query("start"))) }.getOrNull()
        val end = runCatching { Instant.from(isoInstant.parse(call.query("end"))) }.getOrNull()
        if (type.isEmpty() || start == null || end == null || end.isBefore(start)) return@on error(400, "Bad period or type")
        if (end.isAfter(start.plusSeconds(91L * 86_400))) return@on error(400, "The period is longer than 90 days")
        val records = billsState().recordsOf(msisdn)
            .filter { it.type.equals(type, true) && !it.start.isBefore(start) && !it.start.isAfter(end) }
            .sortedByDescending { it.start }
        result(mapOf("records" to records.map {
            mapOf(
                "start_time" to displayTime.format(it.start),
                "end_time" to displayTime.format(it.start.plusSeconds(it.seconds)),
                "amount" to it.amount.toString(),
                "duration" to it.seconds.toString(),
                "unit" to "s",
                "type" to it.type,
                "category" to it.category,
                "from" to it.from,
                "to" to it.to,
                "country" to it.country,
            )
        }))
    }

    on("POST", "cdr/external/request") { call ->
        val account = billsAccount(call)
        val body = call.json().asJsonObject
        val type = body.get("type")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val start = body.get("start")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val end = body.get("end")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        if (type.isEmpty() || end < start) return@on error(400, "Bad period or type")
        outbox += account.email to "Usage records ($type) from ${Instant.ofEpochMilli(start)} to ${Instant.ofEpochMilli(end)}"
        ok("")
    }

    // Boosts
    on("GET", "account/addon/topup/all/get") { call ->
        billsState().boostsFailWith?.let { return@on error(it, "boosts refused") }
        val key = billsAccount(call).key
        val bought = billsState().boostPurchases.filter { it.first == key }.map { it.second }
        ok(billsState().boosts.mapIndexed { i, b ->
            mapOf(
                "id" to b.id, "value" to b.value, "unit" to b.unit, "type" to b.type, "title" to b.title,
                "price" to mapOf("prefix" to "$", "value" to b.price, "postfix" to "", "discount" to 0),
                "payment" to "immediate", "order_id" to i + 1, "recurrent" to false, "app" to "gentwo",
                "auto" to false, "subtitle" to if (b.id in bought) "Bought ${bought.count { it == b.id }}x" else null,
            )
        })
    }

    on("POST", "account/topup/update/set") { call ->
        val form = call.form()
        val id = form["id"]
        val boost = billsState().boosts.firstOrNull { it.id == id }
            ?: return@on ok(mapOf("status" to 404, "result" to mapOf("popup" to mapOf("title" to "Not available", "message" to "No boost $id"))))
        val account = billsAccount(call)
        billsState().boostPurchases += Triple(account.key, boost.id, form["payment"].orEmpty())
        account.instantCharges += BillsState.Charge("IC-${System.nanoTime()}", LocalDate.now(ZoneOffset.UTC), boost.title, boost.price)
        ok(mapOf("status" to 0, "result" to mapOf("popup" to mapOf(
            "title" to "${boost.title} added",
            "message" to "MXN ${boost.price} was charged",
            "button" to mapOf("title" to "OK", "action" to mapOf("data" to mapOf("deeplink" to mapOf("link" to "bills")))),
        ))))
    }
}
