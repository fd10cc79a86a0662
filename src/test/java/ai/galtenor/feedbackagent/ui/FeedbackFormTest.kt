package ai.galtenor.feedbackagent.ui

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.recorder.RecordingDialog
import app.recorder.RecordingFinishListener
import com.alsabex.selfcare.ui.dialog.FeedbackDialogConfig
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The feedback agent's form as the app opens it (the user's e-mail filled in), and its audio recorder:
 * a recording ends by itself when its two minutes are up and the form gets the clip.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest : StartedTest() {
    @Test
    fun theAppsLauncherFillsInTheUsersEmail() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FeedbackDialogConfig().apply { email = "ana@example.com"; userId = "u-1" }.show(host)
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("ana@example.com", form.findViewById<EditText>(R.id.etEmail).text.toString())
        assertEquals("u-1", form.userId)
    }

    @Test
    fun aRecordingStopsAfterTwoMinutesAndHandsOverItsFile() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var recorded: String? = null
        val dialog = RecordingDialog.newInstance(object : RecordingFinishListener {
            override fun onRecordingFinished(recordingFilePath: String) { recorded = recordingFilePath }
        })
        dialog.show(host.supportFragmentManager, "RecordingDialog")
        ShadowLooper.idleMainLooper()
        dialog.binding.recordButton.performClick()
        assertTrue(dialog.isRunning)

        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("00:59", dialog.view!!.findViewById<TextView>(R.id.timerTextView).text.toString())
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertFalse(dialog.isRunning)
        assertTrue(File(recorded!!).exists())
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
