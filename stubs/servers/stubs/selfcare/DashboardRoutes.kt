/*
 * Stand-in endpoints of the self-care backend for the dashboard part: the onboarding page, the rewards
 * pages and rewards (list, promo code, redeem for oneself or for another person), cancelling a pending
 * termination or plan switch, and dismissing the deactivated-card banner. State lives in DashboardState:
 * what is posted changes what is read back.
 */
package stubs.selfcare

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DashboardState {
    /** One reward of the user, as the app's `Reward` reads it; its dates are instants in whole seconds, the form RewardAdapter parses. */
    class Reward(
        val uri: String, val code: String?, var state: String, val title: String, val description: String,
        val promotionUri: String, val expireAt: String, val grantedAt: String, var redeemedAt: String? = null,
    ) {
        fun json() = mapOf(
            "code" to code, "state" to state, "title" to title, "description" to description,
            "promotionUri" to promotionUri, "customerId" to CUSTOMER_ID, "uri" to uri, "expireAt" to expireAt,
            "grantedAt" to grantedAt, "redeemedAt" to redeemedAt,
            "incentives" to listOf(mapOf("incentiveType" to "DISCOUNT", "target" to "PLAN", "percentileAmount" to 10.0)),
        )

        /** The reward tile's badge: its state in the user's words, as a localisation key the tile's localize() reads. */
        fun badge() = "{{key:${when (state) { "GRANTED" -> "rewards_active"; "EXPIRED" -> "rewards_expired_tag"; else -> "used" }}}}"

        /** The reward tile's date line, as a page shows it to the user (the day, not the instant). */
        fun dateLine() = redeemedAt?.let { "Redeemed on ${it.take(10)}" }
            ?: "${if (state == "EXPIRED") "Expired" else "Expires"} on ${expireAt.take(10)}"
    }

    /** A promotion a code grants; each code can be added once. */
    class Promotion(val title: String, val description: String)

    class Redemption(val rewardUri: String, val forOther: Boolean, val fields: Map<String, String?>)

    val rewards = CopyOnWriteArrayList<Reward>()
    val promoCodes = ConcurrentHashMap<String, Promotion>()
    val usedCodes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val redemptions = CopyOnWriteArrayList<Redemption>()

    /** Accounts with a pending termination (account number → effective date). */
    val pendingTerminations = ConcurrentHashMap<String, String>()
    /** Plan-switch orders by order ref → status (SCHEDULED, CANCELLED). */
    val planSwitches = ConcurrentHashMap<String, String>()
    /** Deactivated payment instruments the user has not yet acknowledged. */
    val deactivatedCards: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The tutorial slides of the `app-onboarding` page (title, message, colour, buttons by position). The app's
     * actions: skip jumps to the last slide (or closes the tutorial where it hides on skip), next closes it, back
     * returns to the slide skipped from; so the first slides offer skip, and the last one next and back. Texts are
     * localisation keys as `{{key:<key>}}`, which the app's localize() reads from the localisation texts.
     */
    val onboardingSlides = CopyOnWriteArrayList(
        listOf(
            slide("#3A036D", "onboarding_title_1", "onboarding_message_1", "skip" to "skip"),
            slide("#035A6D", "onboarding_title_2", "onboarding_message_2", "skip" to "skip"),
            slide("#6D3A03", "onboarding_title_3", "onboarding_message_3", "secondary" to "back", "primary" to "next"),
        )
    )
    val onboardingSkipSlides = CopyOnWriteArrayList(
        listOf(slide("#222222", "onboarding_skip_title", "onboarding_skip_message", "secondary" to "back", "primary" to "next"))
    )

    init {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        rewards += Reward("reward-1", "WELCOME", "GRANTED", "Welcome bonus", "10% off your next plan",
            "promo-welcome", now.plus(30, ChronoUnit.DAYS).toString(), now.toString())
        rewards += Reward("reward-2", null, "GRANTED", "Birthday data", "5 GB of data",
            "promo-birthday", now.plus(10, ChronoUnit.DAYS).toString(), now.toString())
        rewards += Reward("reward-3", null, "EXPIRED", "Summer pass", "Free roaming day",
            "promo-summer", now.minus(5, ChronoUnit.DAYS).toString(), now.minus(40, ChronoUnit.DAYS).toString())
        promoCodes["FRIEND10"] = Promotion("Friend discount", "10% off for a friend's referral")
        promoCodes["DATA5"] = Promotion("Data boost", "5 GB extra data")
        pendingTerminations[ACCOUNT] = now.plus(7, ChronoUnit.DAYS).toString()
        planSwitches["order-1"] = "SCHEDULED"
        deactivatedCards += "card-1"
    }

    fun inStates(states: Collection<String>) = rewards.filter { r -> states.any { it.equals(r.state, true) } }

    companion object {
        const val CUSTOMER_ID = "customer-1"
        const val ACCOUNT = "ACC-1001"

        fun slide(color: String, title: String, message: String, vararg buttons: Pair<String, String>) = mapOf(
            "type" to "tutorial-card-animated",
            "data" to mapOf(
                "bg_color" to color, "title" to "{{key:$title}}", "message" to "{{key:$message}}", "lottie_url" to "",
                "buttons" to buttons.associate { (position, action) -> position to mapOf("action" to action, "title" to "{{key:$action}}") },
            ),
        )
    }
}

fun SelfcareServer.dashboardRoutes() {
    val s = state { DashboardState() }

    // The onboarding tutorial: a carousel of the slides, and a page of the slides shown after "skip".
    on("GET", "quilt/page/app-onboarding") {
        ok(mapOf("widgets" to listOf(
            mapOf("type" to "carousel", "components" to s.onboardingSlides.toList()),
            mapOf("type" to "page", "components" to s.onboardingSkipSlides.toList()),
        )))
    }

    // The rewards tab's pages: one list of reward tiles, each tile redeemable while granted.
    val pageStates = mapOf(
        "rewards" to listOf("GRANTED"), "rewards_active" to listOf("GRANTED"),
        "redemptions" to listOf("REDEEMED", "FULFILLED"), "rewards_past" to listOf("REDEEMED", "FULFILLED", "EXPIRED"),
    )
    on("GET", "quilt/page/(rewards|rewards_active|redemptions|rewards_past)") { call ->
        val page = call.match.groupValues[1]
        val states = call.query("states")?.split(',')?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }
            ?: pageStates.getValue(page)
        val tiles = s.inStates(states).map { r ->
            val redeem = if (r.state == "GRANTED") mapOf(
                "type" to "redeem_reward",
                "data" to mapOf("redeem_reward" to mapOf("rewardID" to r.uri, "redeemType" to "self",
                    "CXU_ID" to DashboardState.CUSTOMER_ID, "promotion_id" to r.promotionUri, "promotion_name" to r.title)),
            ) else null
            mapOf(
                "type" to "tile-reward-elevated-card",
                "data" to mapOf(
                    "enabled" to (r.state == "GRANTED"), "title" to r.title, "subtitle" to r.description,
                    "description" to r.dateLine(), "badge" to r.badge(), "code" to r.code,
                    "button" to redeem?.let { mapOf("title" to "{{key:redeem}}", "action" to it) },
                ),
                "action" to redeem,
            )
        }
        ok(mapOf("code" to 0, "metadata" to mapOf("page" to page), "widgets" to listOf(
            mapOf("type" to "list", "header" to mapOf("title" to "{{key:$page}}"), "components" to tiles),
        ), "pageWidgets" to emptyList<Any>()))
    }

    // The last redemption, read back after a redeem.
    on("GET", "quilt/page/redemption-detail") {
        val last = s.redemptions.lastOrNull()
        val reward = last?.let { l -> s.rewards.firstOrNull { it.uri == l.rewardUri } }
            ?: return@on error(404, "no redemption")
        ok(mapOf("code" to 0, "widgets" to listOf(mapOf("type" to "list", "components" to listOf(
            mapOf("type" to "tile-reward-elevated-card", "data" to mapOf("title" to reward.title,
                "subtitle" to reward.description, "description" to reward.dateLine(), "badge" to reward.badge(),
                "recipient" to last.fields)),
            // the redeemed reward's code (its voucher and QR code), copied or shared by its icons
            (reward.code ?: reward.uri).let { code -> mapOf("type" to "tile-reward-redeem-detail", "data" to mapOf(
                "title" to reward.title, "description" to reward.description, "incentive" to mapOf(
                    "isUnlimited" to false, "total" to 1, "redeemed" to 1, "qrCode" to mapOf("code" to code),
                    "voucher" to mapOf("code" to code,
                        "copyIcon" to mapOf("action" to mapOf("type" to "copy", "data" to mapOf("copy" to mapOf("copyText" to code, "resultText" to "copied")))),
                        "shareIcon" to mapOf("action" to mapOf("type" to "share", "data" to mapOf("share" to mapOf("sharableText" to code)))))))) },
        )), mapOf("type" to "grid-max-two", "header" to mapOf("title" to "Your rewards"), "components" to listOf(
            // how many of the user's rewards are redeemed so far
            s.rewards.count { it.redeemedAt != null }.let { n -> mapOf("type" to "tile-progress-tracker", "data" to mapOf(
                "title" to "Rewards redeemed", "progressionText" to "$n/${s.rewards.size}",
                "progressionValue" to 100 * n / s.rewards.size.coerceAtLeast(1), "status" to "OPEN")) },
        ))), "pageWidgets" to emptyList<Any>()))
    }

    on("GET", "promotions/user/rewards") { call ->
        val states = call.query("states")?.split(',')?.filter { it.isNotBlank() }
        result((if (states.isNullOrEmpty()) s.rewards.toList() else s.inStates(states)).map { it.json() })
    }

    // Adding a promo code: a good one grants a reward; an unknown code grants none (an empty list); an
    // empty or already used code is refused in the envelope's failure (read by the app's ErrorFallbackConverter).
    fun refused(status: Int, errorCode: String) =
        ok(mapOf("code" to status, "failure" to mapOf("errorCode" to errorCode, "message" to errorCode)))
    on("POST", "promotions/user/rewards") { call ->
        val code = call.json().asJsonObject.get("code")?.takeIf { !it.isJsonNull }?.asString?.trim()?.uppercase()
        val preview = call.json().asJsonObject.get("preview")?.takeIf { !it.isJsonNull }?.asBoolean ?: false
        val promotion = code?.let { s.promoCodes[it] }
        when {
            code.isNullOrEmpty() -> refused(400, "ERROR_MISSING_REQUEST_PARAMETERS")
            promotion == null -> result(emptyList<Any>())
            code in s.usedCodes -> refused(409, "ERROR_USER_ALREADY_HAS_PROMOCODE")
            else -> {
                val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
                val reward = DashboardState.Reward("reward-" + UUID.randomUUID(), code, "GRANTED", promotion.title,
                    promotion.description, "promo-" + code.lowercase(), now.plus(30, ChronoUnit.DAYS).toString(), now.toString())
                if (!preview) {
                    s.usedCodes += code
                    s.rewards += reward
                }
                result(if (preview) listOf(reward.json()) else s.inStates(listOf("GRANTED")).map { it.json() })
            }
        }
    }

    fun redeem(call: SelfcareServer.Call, uri: String, forOther: Boolean): okhttp3.mockwebserver.MockResponse {
        val reward = s.rewards.firstOrNull { it.uri == uri } ?: return error(404, "reward_not_found")
        if (reward.state != "GRANTED") return error(409, "reward_not_redeemable")
        val fields = call.json().asJsonObject.entrySet().associate { (k, v) -> k to (if (v.isJsonNull) null else v.asString) }
        if (forOther && fields["email"].isNullOrBlank() && fields["contactNumber"].isNullOrBlank()) {
            return error(400, "recipient_required")
        }
        reward.state = "REDEEMED"
        reward.redeemedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
        s.redemptions += DashboardState.Redemption(uri, forOther, fields)
        return result(null)
    }
    on("POST", "promotions/user/rewards/redeem/([^/]+)") { call -> redeem(call, call.match.groupValues[1], false) }
    on("POST", "user/rewards/external/redeem/([^/]+)") { call -> redeem(call, call.match.groupValues[1], true) }

    on("PATCH", "account-workflows/terminate/cancel") { call ->
        val account = call.json().asJsonObject.get("accountNumber")?.takeIf { !it.isJsonNull }?.asString
        if (account == null || s.pendingTerminations.remove(account) == null) {
            error(404, "no_pending_termination")
        } else {
            result(mapOf("traceId" to UUID.randomUUID().toString(), "publishId" to UUID.randomUUID().toString()))
        }
    }

    on("PUT", "cxos-oms/orders/([^/]+)/plan_switch/cancel") { call ->
        val orderRef = call.match.groupValues[1]
        if (s.planSwitches[orderRef] != "SCHEDULED") {
            error(404, "no_scheduled_plan_switch")
        } else {
            s.planSwitches[orderRef] = "CANCELLED"
            result(mapOf("publishId" to UUID.randomUUID().toString(), "scheduleId" to orderRef,
                "status" to "CANCELLED", "traceId" to UUID.randomUUID().toString()))
        }
    }

    on("DELETE", "deactivated-payment-instruments/([^/]+)") { call ->
        if (s.deactivatedCards.remove(call.match.groupValues[1])) result(null) else error(404, "payment_instrument_not_found")
    }
}
