/*
 * The self-care backend's eSIM side (part esim): each order's eSIM (an ICCID and its `LPA:1$host$matchId`
 * activation code, allotted on the order's first look-up and kept), and the installation attempts the app
 * reports for it (status, error and mode), listed back in order. A line bought as an eSIM (`LoginState.Line.esim`)
 * has its order's first attempt recorded at the order: NOT_INSTALLED, with no mode.
 */
package stubs.selfcare

import stubs.selfcare.EsimState.Esim
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class EsimState {
    class Esim(val iccid: String, val activationCode: String)
    val esims = ConcurrentHashMap<String, Esim>()
    val attempts = ConcurrentHashMap<String, CopyOnWriteArrayList<Map<String, Any?>>>()
}

fun SelfcareServer.esimState() = state {
    EsimState().apply {
        login.accounts.values.flatMap { it.lines }.filter { it.esim }.forEach {
            attempts[it.orderRef] = CopyOnWriteArrayList(listOf(
                mapOf("status" to "NOT_INSTALLED", "error" to null, "installationMode" to null, "attempt" to 1)))
        }
    }
}

fun SelfcareServer.esimRoutes() {
    on("GET", "v1/orders/([^/]+)/esim-details") { call ->
        val esim = esimState().esims.getOrPut(call.match.groupValues[1]) {
            Esim(
                "8952" + (1..15).joinToString("") { (0..9).random().toString() },
                "LPA:1\$smdp.selfcare.example\$" + UUID.randomUUID().toString().uppercase()
            )
        }
        ok(mapOf("success" to true, "result" to mapOf("activationCode" to esim.activationCode, "iccId" to esim.iccid)))
    }
    on("POST", "v2/orders/([^/]+)/sim-installation-details") { call ->
        val body = call.json().asJsonObject
        fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        val attempts = esimState().attempts.getOrPut(call.match.groupValues[1]) { CopyOnWriteArrayList() }
        if (field("status").isNullOrBlank() || field("installationMode").isNullOrBlank()) {
            return@on ok(mapOf("success" to false))
        }
        attempts += mapOf("status" to field("status"), "error" to field("error"),
            "installationMode" to field("installationMode"), "attempt" to attempts.size + 1)
        ok(mapOf("requestId" to UUID.randomUUID().toString(), "success" to true))
    }
    on("GET", "v2/orders/([^/]+)/sim-installation-details") { call ->
        ok(mapOf("success" to true, "result" to esimState().attempts[call.match.groupValues[1]].orEmpty()))
    }
}
