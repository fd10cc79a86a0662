/*
 * Feeds links to DeeplinkUtils.handleDeeplink with a fake NavigationHost that records every
 * addFragment call as its id and the "tab" string of its arguments. The host's shown set answers
 * hasFragment, so a test picks which screens count as already open. Screen additions reach the
 * host through its main-looper handler, so open idles that looper before it returns the record.
 */
package infra

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import deeplink.DeeplinkUtils
import deeplink.NavigationHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkTest {
    /**
     * provideFragmentManager throws, so a link whose handling asks for the fragment manager fails
     * the test.
     */
    private class Host(val shown: Set<String>) : NavigationHost {
        val added = mutableListOf<Pair<Int, String?>>()
        override fun provideFragmentManager(): FragmentManager = throw UnsupportedOperationException()
        override fun getHandler() = Handler(Looper.getMainLooper())
        override fun hasFragment(str: String) = str in shown
        override fun addFragment(i: Int, z: Boolean, bundle: Bundle?): Fragment? {
            // A null bundle records null as the tab, and returning null means no fragment object
            // is made.
            added += i to bundle?.getString("tab"); return null
        }
    }

    private fun open(link: String, host: Host): List<Pair<Int, String?>> {
        DeeplinkUtils.handleDeeplink(RuntimeEnvironment.getApplication(), host, link, null)
        // Robolectric's main looper is paused, so posted steps run only here; idleFor also moves
        // the clock 2 s, so posts delayed by up to that run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return host.added
    }

    @Test
    fun linksAddTheirScreensInOrderAndOnlyTheMissingStep() {
        // Help then chat; with help already shown, only the chat step is added.
        assertEquals(listOf(1005 to null, 13001 to null), open("https://selfcare.app.example/help-livechat", Host(emptySet())))
        assertEquals(listOf(13001 to null), open("https://selfcare.app.example/help-livechat", Host(setOf("IntlHelpFragment"))))
        // The link's query reaches the screen's arguments.
        assertEquals(listOf(1001 to "usage"), open("https://selfcare.app.example/dashboard?tab=usage", Host(emptySet())))
        // A parameter with no value (as a campaign link's empty utm_source) leaves the rest of the link working.
        assertEquals(listOf(1001 to "usage"), open("https://selfcare.app.example/dashboard?tab=usage&utm_source=", Host(emptySet())))
    }
}
