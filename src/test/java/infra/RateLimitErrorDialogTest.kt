package infra

import android.widget.ImageView
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ratelimit.RateLimitErrorDialog
import stubs.selfcare.core

/**
 * A first start whose global config the server refuses with 429 (no texts stored yet) gets LaunchActivity's
 * rate-limit overlay from the server's answer: it can't be dismissed, and its image opens the server's link.
 */
@RunWith(RobolectricTestRunner::class)
class RateLimitErrorDialogTest : StartedTest() {
    @Test
    fun aRefusedFirstStartShowsTheOverlayWhoseImageOpensTheServersLink() {
        server.core.rateLimitError = """{"code":429,"error":{"action":{"data":{"overlay_screen":{"dismissible":false,
            "action":{"data":{"deeplink":{"link":"https://limits.example.org/info"}}}}}}}}"""
        try {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            val dialog = waitFor {
                (launch.supportFragmentManager.findFragmentByTag("SeverLoadErrorDialog") as? RateLimitErrorDialog)?.takeIf { it.view != null }
            }
            // The image's click listener drops taps within 1 s of the clock's start.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)

            assertFalse(shadowOf(dialog.dialog!!).isCancelable)
            dialog.requireView().findViewById<ImageView>(R.id.dialog_error_dashboard_image).performClick()
            val started = waitFor { shadowOf(launch).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name } }
            assertEquals("https://limits.example.org/info", started.getStringExtra("x-url"))
        } finally {
            server.core.rateLimitError = null
        }
    }
}
