/*
 * Stand-in for the self-care backend's account side (account part): per user (the signed-in account) the
 * settings options (`settings/option/set`, JSON: the auto-boost limit and the like, kept by option id) and
 * the telco settings (`telco_settings/settings`: the posted map kept by key, answered with the last key set);
 * a call without a signed-in user is refused. The roaming countries (`telco_settings/settings/rates/countries`):
 * calling code, name and whether it is a top destination, as the operator keeps them.
 */
package stubs.selfcare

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

    on("POST", "telco_settings/settings") { call ->
        val user = signedInAccount(call) ?: return@on error(401, "not signed in")
        val body = call.json().asJsonObject.entrySet().associate { it.key to it.value.asString }
        if (body.isEmpty()) return@on error(400, "no setting given")
        st.of(user.userId).telco.putAll(body)
        val (key, value) = body.entries.last()
        result(mapOf("request_id" to UUID.randomUUID().toString(), "status" to "SUCCESS",
            "setting_option" to mapOf("account_number" to user.userId, "setting" to key, "value" to value)))
    }
}
