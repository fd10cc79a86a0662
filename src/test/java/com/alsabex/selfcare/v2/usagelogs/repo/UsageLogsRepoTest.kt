package com.alsabex.selfcare.v2.usagelogs.repo

import app.api.ResponseConverterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import request.CdrRequest
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.selfcare.SelfcareServer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Usage logs: the config's types, records of one line by type and period, the e-mail request. */
class UsageLogsRepoTest {
    private val server = SelfcareServer().start()
    private val http = OkHttpClient()
    /**
     * ResponseConverterFactory is added before Gson, and Retrofit asks converters in the order
     * they were added, so it gets the first chance at each body.
     */
    private val repo = UsageLogsRepo(
        Retrofit.Builder().baseUrl("http://${server.hostName}:${server.port}/v1/mx/es/clx/").client(http)
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UsageLogsApi::class.java)
    )
    /**
     * Formats epoch millis as UTC with a literal Z, so 0 becomes 1970-01-01T00:00:00.000Z.
     */
    private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @After
    fun stop() {
        http.connectionPool.evictAll()
        server.shutdown()
    }

    @Test
    fun recordsOfOneLineTypeAndPeriod() {
        assertEquals(listOf("voice", "data", "sms", "mms"), repo.getConfig().blockingFirst().usageTypes)
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        val week = repo.getCrdRecords("sms", iso.format(now - 7 * day), iso.format(now), "5512345678").blockingFirst().records!!
        assertEquals(7, week.size)
        assertTrue(week.all { it.type == "sms" })
        val month = repo.getCrdRecords("sms", iso.format(now - 30 * day), iso.format(now), "5512345678").blockingFirst().records!!
        assertEquals(30, month.size)
        // a period over 90 days is refused
        assertTrue(runCatching { repo.getCrdRecords("sms", iso.format(now - 100 * day), iso.format(now), "5512345678").blockingFirst() }.isFailure)
    }

    @Test
    fun emailRequestReachesTheOutbox() {
        assertTrue(repo.sendEmailRequest(CdrRequest("", 1_000L, 2_000L, "voice")).blockingGet())
        assertTrue(server.outbox.single().second.startsWith("Usage records (voice)"))
        assertTrue(runCatching { repo.sendEmailRequest(CdrRequest("", 1_000L, 2_000L, "")).blockingGet() }.isFailure)
    }
}
