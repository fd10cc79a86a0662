/*
 * Stand-in for the self-care backend's account side (account part): per user (the signed-in account) the
 * settings options (`settings/option/set`, JSON: the auto-boost limit and the like, kept by option id) and
 * the telco settings (`telco_settings/settings`: the posted map kept by key, answered with the last key set);
 * a call without a signed-in user is refused. A settings update sent with the one-time-code headers
 * (`X-Security-Control: OTT`, `OTT-Request-Id`, `OTT`) is applied only when the code is the one last sent for that
 * request and not yet expired or used. One-time codes (`ott/generate`, `ott/resend`): random, six digits, sent only
 * to the server's `outbox` under the user's e-mail, with their lifetime. The user's referral code
 * (`promotions/user/referral-code`): a code another user holds is refused. The quilt pages' parts that show this state:
 * the `settings` page's switches and language rows, the `referral` page's code. The roaming countries (`telco_settings/settings/rates/countries`):
 * calling code, name and whether it is a top destination, as the operator keeps them.
 */
package stubs.selfcare

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AccountState {
    class Settings {
        /** Settings options by option id (`autoboost_limit` → "-1"). */
        val options = ConcurrentHashMap<String, String>()
        /** Telco settings by key (`session_language` → "en"). */
        val telco = ConcurrentHashMap<String, String>()
    }

    /** Settings by user id. */
    val byUser = ConcurrentHashMap<String, Settings>()

    class Ott(val requestId: String, val userId: String, var code: String, var expiresAt: Long, var used: Boolean = false)

    /** One-time codes by request id. */
    val otts = ConcurrentHashMap<String, Ott>()
    var ottSeconds = 120L
    /** While set, a new one-time code is refused with this HTTP status. */
    @Volatile var ottFailWith: Int? = null

    /** Referral codes by user id; a code is one user's only. */
    val referralCodes = ConcurrentHashMap<String, String>()

    fun of(userId: String): Settings = byUser.getOrPut(userId) { Settings() }

    class Country(val code: String, val name: String, val top: Boolean)

    val roamingCountries = java.util.concurrent.CopyOnWriteArrayList(listOf(
        Country("+1", "United States", true), Country("+34", "Spain", true), Country("+1", "Canada", true),
        Country("+54", "Argentina", false), Country("+57", "Colombia", false), Country("+33", "France", false),
        Country("+81", "Japan", false),
    ))
}

val SelfcareServer.account: AccountState get() = state { AccountState() }

fun SelfcareServer.accountRoutes() {
    val st = account
    val quilt = state { QuiltState() }

    on("POST", "settings/option/set") { call ->
        val user = signedInAccount(call) ?: return@on error(401, "not signed in")
        val body = call.json().asJsonObject
        val option = body["option_id"]?.asString ?: return@on error(400, "option_id is required")
        val value = body["value"]?.asString ?: return@on error(400, "value is required")
        st.of(user.userId).options[option] = value
        ok(mapOf("code" to 0, "option_id" to option, "value" to value))
    }

    on("GET", "telco_settings/settings/rates/countries") { _ ->
        result(st.roamingCountries.map { mapOf("code" to it.code, "country_name" to it.name, "top_country" to it.top) })
    }

    fun sendOtt(ott: AccountState.Ott, email: String): MockResponse {
        ott.code = (java.security.SecureRandom().nextInt(900000) + 100000).toString()
        ott.expiresAt = System.currentTimeMillis() + st.ottSeconds * 1000
        outbox += email to ott.code
        return result(mapOf("otp_code" to ott.requestId, "timeout_seconds" to st.ottSeconds, "elapsed_seconds" to 0,
            "negative_enabled" to true))
    }

    on("POST", "ott/generate") { call ->
        val user = signedInAccount(call) ?: return@on error(401, "not signed in")
        st.ottFailWith?.let { return@on error(it, "one-time code refused") }
        val ott = AccountState.Ott(UUID.randomUUID().toString(), user.userId, "", 0)
        st.otts[ott.requestId] = ott
        sendOtt(ott, user.email)
    }

    on("POST", "ott/resend") { call ->
        val user = signedInAccount(call) ?: return@on error(401, "not signed in")
        val ott = st.otts.values.filter { it.userId == user.userId && !it.used }.maxByOrNull { it.expiresAt } ?: return@on error(404, "no code to resend")
        sendOtt(ott, user.email)
    }

    on("PUT", "promotions/user/referral-code") { call ->
        val user = signedInAccount(call) ?: return@on error(401, "not signed in")
        val code = call.query("referralCode")?.takeIf { it.isNotBlank() } ?: return@on error(400, "referralCode is required")
        if (st.referralCodes.any { it.value.equals(code, true) && it.key != user.userId }) {
            return@on ok(mapOf("success" to false, "failure" to mapOf("errorCode" to "ERROR_RESOURCE_ALREADY_EXISTS",
                "description" to "code taken", "errorId" to 409001, "debugMessage" to code))).setResponseCode(409)
        }
        st.referralCodes[user.userId] = code
        result(mapOf("success" to true, "requestId" to UUID.randomUUID().toString()))
    }

    // The settings page shows each setting as this server holds it for the user, and its rows' actions turn it the
    // other way: the auto-boost limit, the analytics consent, the telco settings behind a one-time code, the language.
    fun rows(page: JsonObject) = (page.getAsJsonArray("widgets") ?: JsonArray())
        .flatMap { it.asJsonObject.getAsJsonArray("components") ?: JsonArray() }.map { it.asJsonObject }
    quilt.fillers["settings"] = fill@{ page, call ->
        val user = signedInAccount(call) ?: return@fill
        val settings = st.of(user.userId)
        for (row in rows(page)) {
            val data = row.getAsJsonObject("action")?.getAsJsonObject("data") ?: continue
            val toggle = data.getAsJsonObject("toggle")
            val switch = toggle?.get("toggle_action")?.asString.orEmpty()
            val body = data.getAsJsonObject("ott_popup")?.getAsJsonObject("button")?.getAsJsonObject("action")
                ?.getAsJsonObject("data")?.getAsJsonObject("settings_update")?.getAsJsonObject("body")
            val language = data.getAsJsonObject("language_update")?.get("langcode")?.asString
            val shown = row.getAsJsonObject("data")
            when {
                switch.endsWith("auto_boost_action_control") -> {
                    val on = (settings.options["autoboost_limit"] ?: "0") != "0"
                    shown.addProperty("isEnabled", on)
                    toggle!!.addProperty("toggle_action", (if (on) "disable_" else "enable_") + "auto_boost_action_control")
                }
                switch.startsWith("data_analytics") -> {
                    shown.addProperty("isEnabled", user.analyticsEnabled)
                    toggle!!.addProperty("toggle_action", "data_analytics_" + if (user.analyticsEnabled) "disable" else "enable")
                }
                body != null -> {
                    val on = body.keySet().all { settings.telco[it] == "true" }
                    shown.addProperty("isEnabled", on)
                    body.keySet().toList().forEach { body.addProperty(it, (!on).toString()) }
                }
                language != null ->
                    shown.addProperty("selected", (settings.telco["session_language"] ?: core.languageCode).startsWith(language))
            }
        }
    }
    // The referral page's share and edit rows carry the user's code: the name part is fixed, the rest the user's own.
    quilt.fillers["referral"] = fill@{ page, call ->
        val user = signedInAccount(call) ?: return@fill
        val prefix = user.email.substringBefore('@').uppercase() + "-"
        val code = st.referralCodes.getOrPut(user.userId) { prefix + user.userId.takeLast(4) }
        for (row in rows(page)) {
            val data = row.getAsJsonObject("action")?.getAsJsonObject("data") ?: continue
            data.getAsJsonObject("referral_share")?.addProperty("referral_code", code)
            data.getAsJsonObject("referral_edit")?.run {
                addProperty("fixed_code", prefix)
                addProperty("referral_code", code.removePrefix(prefix))
                row.getAsJsonObject("data").addProperty("title", "My code: $code")
            }
        }
    }

    on("POST", "telco_settings/settings") { call ->
        val user = signedInAccount(call) ?: return@on error(401, "not signed in")
        if (call.header("X-Security-Control") == "OTT") {
            val ott = st.otts[call.header("OTT-Request-Id")]
            if (ott == null || ott.userId != user.userId || ott.used || ott.expiresAt < System.currentTimeMillis() ||
                ott.code != call.header("OTT")) return@on error(422, "wrong or expired one-time code")
            ott.used = true
        }
        val body = call.json().asJsonObject.entrySet().associate { it.key to it.value.asString }
        if (body.isEmpty()) return@on error(400, "no setting given")
        st.of(user.userId).telco.putAll(body)
        val (key, value) = body.entries.last()
        result(mapOf("request_id" to UUID.randomUUID().toString(), "status" to "SUCCESS",
            "setting_option" to mapOf("account_number" to user.userId, "setting" to key, "value" to value)))
    }
}
