package infra

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.clickstream.ClickStreamDispatcher
import app.clickstream.InstrumentationUtils
import com.alsabex.selfcare.ui.fragment.SupportSearchFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.beacon.BeaconServer

/**
 * The click-stream of the app's own start: the start's events and the help search's are queued on disk and
 * uploaded as one batch of five to the beacon stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClickStreamStartTest : StartedTest() {
    @Test
    fun theStartsAndTheSearchsEventsReachTheBeaconInOneBatch() {
        // A new process looks its dispatcher up once; earlier tests of this JVM have started other apps.
        val lookup = InstrumentationUtils::class.java.getDeclaredField("dispatcher").apply { isAccessible = true }.get(InstrumentationUtils)
        lookup.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lookup, GlobalContext.get().get<ClickStreamDispatcher>())
        FirebaseRemoteConfig.getInstance().values["app_instrumentation_enabled"] = "true"

        // The start sends two events, each search with results one, the search action one.
        val main = StandInStart.loggedInMain()
        main.createFragment(2053, false, null)
        val bar = waitFor { main.findViewById<EditText>(R.id.support_search_bar) }
        val search = main.supportFragmentManager.findFragmentByTag("SupportSearchFragment") as SupportSearchFragment
        bar.setText("roaming")
        waitFor { search.searchProgress.takeIf { it.visibility == View.GONE } }
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        bar.setText("bill")

        val batch = waitFor { beacon.batches.firstOrNull() }
        val names = beacon.events.map { it.getAsJsonObject("activity").getAsJsonObject("activityDetail").get("identifier").asString }
        assertEquals(5, batch.getAsJsonArray("clickStreamInfo").size())
        assertTrue("help_search_submit" in names)
        assertTrue(batch.getAsJsonObject("deviceDetails").get("deviceId").asString.isNotBlank())
    }

    companion object {
        private lateinit var beacon: BeaconServer

        @JvmStatic
        @BeforeClass
        fun startBeacon() {
            beacon = BeaconServer().start()
            System.setProperty("beacon.server", beacon.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopBeacon() {
            FirebaseRemoteConfig.getInstance().values.remove("app_instrumentation_enabled")
            System.clearProperty("beacon.server")
            beacon.shutdown()
        }
    }
}
