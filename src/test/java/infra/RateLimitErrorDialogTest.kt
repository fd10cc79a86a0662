package infra

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alsabex.api.retrofit.response.RateLimitErrorResponse
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.google.gson.Gson
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ratelimit.RateLimitErrorDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateLimitErrorDialogTest {
    @Test
    fun theOverlayStaysUntilItsImageOpensTheServersLink() {
        val response = Gson().fromJson("""{"code":429,"error":{"action":{"data":{"overlay_screen":{"dismissible":false,
            "action":{"data":{"deeplink":{"link":"https://limits.example.org/info"}}}}}}}}""", RateLimitErrorResponse::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RateLimitErrorDialog().apply { arguments = Bundle().apply { putParcelable("dialog_data_key", response) } }
        activity.supportFragmentManager.beginTransaction().add(dialog, "SeverLoadErrorDialog").commitNow()
        // The image's click listener drops taps within 1 s of the clock's start.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)

        assertFalse(shadowOf(dialog.dialog!!).isCancelable)
        dialog.requireView().findViewById<ImageView>(R.id.dialog_error_dashboard_image).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://limits.example.org/info", started.getStringExtra("x-url"))
    }
}
