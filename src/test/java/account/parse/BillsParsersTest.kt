/*
 * Calls a selfcare server over HTTP and feeds its JSON answers to the response parsers that the
 * repositories use. The call helper builds each URL under the server's mobile path and adds the
 * auth header. summary re-reads the bills, so the credit-cap test sees the server's state before
 * and after a payment post. The boost test parses the addon list, buys the first addon, checks the
 * popup that comes back, and expects status 404 for an unknown id.
 */
package account.parse

import app.credit.BillingSummary
import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.api.model.account.BoostAddonModel
import com.alsabex.api.model.account.PaymentType
import com.alsabex.api.model.account.UnitType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.selfcare.SelfcareServer

/** The bills and boost payloads of the backend, read by the parsers the repositories use. */
class BillsParsersTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test starts its own server.
     */
    private val server = SelfcareServer().start()
    private val http = OkHttpClient()

    @After
    fun stop() {
        // Pooled keep-alive connections are evicted before shutdown, so none stays open to the
        // stopped server.
        http.connectionPool.evictAll()
        server.shutdown()
    }

    private fun call(method: String, path: String, body: String? = null, type: String = "application/json"): String {
        val request = Request.Builder().url("http://${server.hostName}:${server.port}/v4/jp/en/mobile/$path")
            .header("X-AUTH", "token-1")
            .method(method, body?.toRequestBody(type.toMediaType()))
        // A missing body fails the test through !!. The text is returned whatever the HTTP status
        // is, and the 404 check depends on that.
        return http.newCall(request.build()).execute().body!!.string()
    }

    private fun summary(): BillingSummary = BillsInfoResponse(JSONObject(call("GET", "billing/bills/get"))).summary

    @Test
    fun creditCapPaymentShowsInTheBillsSummary() {
        val before = summary()
        assertTrue(before.creditCap.paymentRequired)
        assertEquals(5, before.bills.size)
        // Of the five bills, exactly two still have an amount to pay now.
        assertEquals(2, before.bills.count { (it as BillHistoryModel).payNowPrice.value > 0 })

        // creditCap is true and no invoice ids are given, so the next summary must show the cap as
        // paid, with 1200 paid.
        call("POST", "billing/bills/payment/set", """{"creditCap":true,"uuid":1,"invoiceId":[]}""")

        val after = summary()
        assertFalse(after.creditCap.paymentRequired)
        assertEquals(1200.0, after.creditCap.paidAmount.value, 0.0)
    }

    @Test
    fun boostListAndPurchasePopup() {
        val addons = BoostAddonsResponse(JSONArray(call("GET", "account/addon/topup/all/get"))).addons
        val first = addons[0] as BoostAddonModel
        assertEquals(3, addons.size)
        assertEquals(UnitType.gigabyte, first.unitType)
        assertEquals(PaymentType.immediate, first.paymentType)

        // The form-encoded body names the first listed addon's id, so the purchase depends on the
        // list just parsed.
        val popup = PopupResponse(JSONObject(call("POST", "account/topup/update/set",
            "id=${first.addonId}&action=subscribe&payment=immediate", "application/x-www-form-urlencoded"))).popup
        assertEquals("1GB boost added", popup.title)
        assertEquals("bills", popup.deeplink)

        // An id the server does not know still gets an answer, and the parser reads its status.
        val unknown = PopupResponse(JSONObject(call("POST", "account/topup/update/set",
            "id=none&action=subscribe&payment=immediate", "application/x-www-form-urlencoded")))
        assertEquals(404, unknown.status)
    }
}
