/*
 * Checks ClevertapUtils' gating against the CleverTap SDK's recorded events list. Koin is
 * restarted with a factory that builds a CompositeProvider of fixed stubs, whose
 * PreferenceProvider answers isUserAnalyticsEnabled from the mutable analyticsAllowed field.
 * Flipping that field between calls shows that taps are dropped while analytics are off and that
 * screen events are sent only when the screen name changes.
 */
package infra

import android.app.Application
import app.clickstream3.ToggleConfig
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.clevertap.android.sdk.CleverTapAPI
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClevertapTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var analyticsAllowed = true

    @After
    fun tearDown() = stopKoin()

    @Test
    fun tapsAreSentOnlyWhenAllowedAndScreensOnlyOnChange() {
        // The app's start (in earlier tests of this sandbox) has already sent its own events.
        val events = CleverTapAPI.getInstance(app, null).events.apply { clear() }
        // startKoin fails while a Koin context is already running, and the app's start in earlier
        // tests has left one.
        stopKoin()
        // The factory builds a new provider on each lookup, and every one reads analyticsAllowed
        // from this test instance.
        startKoin { modules(module { factory { providers() } }) }
        ClevertapUtils.init(app, ToggleConfig(app))
        ClevertapUtils.trackTap(Item.Button, Owner.CX)
        assertEquals(listOf("Tap"), events.map { it["evtName"] })
        // Owner.CX is sent as "Cx" under the key Owner.
        assertEquals(mapOf("Item Name" to "Button", "Owner" to "Cx"), events.last()["evtData"])

        analyticsAllowed = false
        ClevertapUtils.trackTap(Item.Button, Owner.CX)
        ClevertapUtils.onScreenChanged("CL_APP_OPEN")
        // Still only the first Tap: neither the tap nor the screen change was recorded while
        // analytics were disallowed.
        assertEquals(1, events.size)

        analyticsAllowed = true
        ClevertapUtils.onScreenChanged("CL_APP_OPEN")
        ClevertapUtils.onScreenChanged("CL_APP_OPEN")
        ClevertapUtils.onScreenChanged("CL_DASHBOARD")
        // The repeated CL_APP_OPEN is sent once and CL_DASHBOARD once, and drop(1) skips the first
        // Tap. The screen refused while analytics were off did not become the current one, so
        // CL_APP_OPEN is still sent here.
        assertEquals(listOf("CL_APP_OPEN", "CL_DASHBOARD"), events.drop(1).map { (it["evtData"] as Map<*, *>)["screen"] })
    }

    private fun providers() = CompositeProvider(
        object : AccountRepository { override fun currentSessionId() = "s" },
        object : RemoteConfigProvider { override fun isAppInstrumentationEnabled() = true },
        object : UserInfoProvider {
            override val userId = "u"; override val verifiedEmail = ""; override val userType = ""
            override val phoneNumber = ""; override fun setVerifiedEmail(value: String) {}
        },
        object : AppDeviceDataProvider {
            override val sourceId = ""; override val appName = ""; override val appVersion = ""
            override val eventName = ""; override val deviceIdentifier = ""
        },
        object : PreferenceProvider {
            override var registrationToken = ""; override fun markFcmTokenRegistered() {}
            override fun isUserAnalyticsEnabled() = analyticsAllowed; override fun isPushEnabled() = true
        })
}
