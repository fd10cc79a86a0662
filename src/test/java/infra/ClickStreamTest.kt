package infra

import app.clickstream.ClickStreamDispatcher
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.service.InstrumentationAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import provider.AccountRepository
import provider.AppDeviceDataProvider
import provider.CompositeProvider
import provider.PreferenceProvider
import provider.RemoteConfigProvider
import provider.UserInfoProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.beacon.BeaconServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClickStreamTest {
    private val beacon = BeaconServer().start()
    private var instrumentationOn = true
    private val providers = CompositeProvider(
        object : AccountRepository { override fun currentSessionId() = "session-1" },
        object : RemoteConfigProvider { override fun isAppInstrumentationEnabled() = instrumentationOn },
        object : UserInfoProvider {
            override val userId = "u1"; override val verifiedEmail = ""; override val userType = "prepaid"
            override val phoneNumber = "5512345678"; override fun setVerifiedEmail(value: String) {}
        },
        object : AppDeviceDataProvider {
            override val sourceId = "src"; override val appName = "app"; override val appVersion = "1"
            override val eventName = "launch"; override val deviceIdentifier = "device-1"
        },
        object : PreferenceProvider {
            override var registrationToken = ""; override fun markFcmTokenRegistered() {}
            override fun isUserAnalyticsEnabled() = true; override fun isPushEnabled() = true
        })
    private val api = Retrofit.Builder().baseUrl(beacon.baseUrl).addConverterFactory(GsonConverterFactory.create())
        .build().create(InstrumentationAPI::class.java)
    private val dispatcher = ClickStreamDispatcher(RuntimeEnvironment.getApplication(), api, providers)

    init {
        stopKoin()
        startKoin { modules(module { single { dispatcher } }) }
        // InstrumentationUtils looks its dispatcher up once per process; an earlier test's start may have done so.
        val lookup = InstrumentationUtils::class.java.getDeclaredField("dispatcher").apply { isAccessible = true }
            .get(InstrumentationUtils)
        // Writes the dispatcher into the _value field of the object held in InstrumentationUtils'
        // dispatcher field, so calls in this test reach this instance and not one looked up
        // earlier.
        lookup.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lookup, dispatcher)
    }

    @After
    fun tearDown() {
        stopKoin()
        beacon.shutdown()
    }

    /**
     * Identifiers are numbered from `from`, so successive calls give distinct names, view-0 to
     * view-10 over the test.
     */
    private fun send(n: Int, from: Int = 0) = repeat(n) {
        InstrumentationUtils.sendAction("view-${from + it}", ViewIdentifierType.uuid, UserAction.VIEW_LOADED, listOf("launch", "splash"))
    }

    /**
     * Polls every 20 ms for up to 10 s and returns silently on timeout; the assertions that follow
     * catch a condition that never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun eventsAreQueuedOnDiskAndUploadedInBatchesOfFiveOnlyWhenAccepted() {
        send(4)
        waitFor { dispatcher.payloadQueueSize() == 4 }
        // Four queued events are below the batch of five, so nothing is uploaded yet.
        assertEquals(0, beacon.batches.size)

        send(1, from = 4)
        // The fifth event leads to one upload of all five and empties the queue.
        waitFor { beacon.batches.size == 1 && dispatcher.payloadQueueSize() == 0 }
        val batch = beacon.batches.single()
        assertEquals((0..4).map { "view-$it" }, beacon.events.map {
            it.getAsJsonObject("activity").getAsJsonObject("activityDetail").get("identifier").asString })
        val hierarchy = beacon.events[0].getAsJsonObject("activity").getAsJsonObject("elementHierarchy")
        // The hierarchy list nests: the outer element's uuid is launch and the element inside it
        // is splash.
        assertEquals("launch" to "splash", hierarchy.get("uuid").asString to
            hierarchy.getAsJsonObject("elementHierarchy").get("uuid").asString)
        assertEquals("device-1", batch.getAsJsonObject("deviceDetails").get("deviceId").asString)

        // While instrumentation is off, or the beacon can't be reached, events stay queued.
        instrumentationOn = false
        send(5, from = 5)
        waitFor { dispatcher.payloadQueueSize() == 5 }
        assertEquals(1, beacon.batches.size)
        instrumentationOn = true
        beacon.shutdown()
        send(1, from = 10)
        // Six: the five held while instrumentation was off plus this one, with none sent because
        // the beacon is down.
        waitFor { dispatcher.payloadQueueSize() == 6 }
        // Gives a failing upload time to run, then checks that no queued event was dropped.
        Thread.sleep(300)
        assertEquals(6, dispatcher.payloadQueueSize())
    }

    /**
     * Returns -1 if the queue can't be read, so the polls above keep waiting instead of throwing.
     */
    private fun ClickStreamDispatcher.payloadQueueSize(): Int =
        runCatching { payloadQueue.fileQueue.size() }.getOrDefault(-1)
}
