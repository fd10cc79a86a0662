/*
 * Drives the feedback agent's screens under Robolectric against the shared feedback server. Each
 * form test goes from the main screen's side button through the type screen to a form, fills the
 * binding's fields and clicks submit. It then reads the server's last submission, or the dialog or
 * toast that refused it. Tests that expect a refusal count the submissions first and compare the
 * count afterwards. Looper time is advanced by hand to run the audio dialog's timer and the
 * overlay's timer. requireEmail is a shared server setting, so each test that depends on it sets
 * it itself.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.service.CuvoScreenRecordingService
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.recorder.RecordingDialog
import app.recorder.RecordingFinishListener
import com.alsabex.selfcare.ui.dialog.FeedbackDialogConfig
import android.view.View
import harness.FeedbackStandIn
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubs.projection.StandInMediaProjection
import stubs.projection.StandInMediaProjectionManager
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The feedback agent's form as the app opens it (the user's e-mail filled in), feedback shared, a bug
 * reported (as guest) and a feature requested from the side button of the app's main screen, the checks
 * that refuse them and a refused submit, and its audio recorder: a recording
 * ends by itself when its two minutes are up and the form gets the clip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInMediaProjectionManager::class, StandInMediaProjection::class])
class FeedbackFormTest : StartedTest() {
    @Test
    fun theAppsLauncherFillsInTheUsersEmail() {
        // A bare host activity is enough here. show starts the form by intent, and that intent is
        // read from the host's shadow and built as a real activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FeedbackDialogConfig().apply { email = "ana@example.com"; userId = "u-1" }.show(host)
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("ana@example.com", form.findViewById<EditText>(R.id.etEmail).text.toString())
        assertEquals("u-1", form.userId)
    }

    /** From the main screen's side button (the configuration fetched) through the type screen to the form [option] opens. */
    private fun <T : android.app.Activity> openForm(option: Int, form: Class<T>): T {
        FeedbackStandIn.server // started, and the agent pointed at it
        val main = StandInStart.loggedInMain()
        // Activities started on the way to logging in are dropped, so the next intent read is the
        // type screen's.
        shadowOf(main).clearNextStartedActivities()
        val button = main.findViewById<View>(R.id.feedback_button)
        // waitFor repeats until its block gives a non-null value. A rotation of 0 becomes null, so
        // the wait lasts until layout turns the button, and the returned -90 is then checked.
        assertEquals(-90f, waitFor { button.rotation.takeIf { it != 0f } }) // on its side once laid out
        button.performClick()
        // The click may start the type screen later, so its intent is awaited before the activity
        // is built.
        val types = Robolectric.buildActivity(CuvoSelectOptionScreen::class.java, waitFor { shadowOf(main).nextStartedActivity })
            .setup().get()
        types.findViewById<View>(option).performClick()
        // The option's intent is read without waiting, so the option's click must start the form
        // at once.
        return Robolectric.buildActivity(form, shadowOf(types).nextStartedActivity).setup().get()
    }

    private fun openShareFeedback() = openForm(R.id.layout_share_feedback, FeedbackActivity::class.java)

    @Test
    fun sharedFeedbackReachesTheServerAndTheThankYouScreenShows() {
        val form = openShareFeedback()
        // Progress 4 is the rating, and the submission must carry productRating 4.
        form.binding.seekBar.progress = 4
        form.binding.etEmail.setText("ana@example.com")
        form.binding.etName.setText("Works well")
        form.binding.btnSubmit.performClick()
        // The thank-you intent can arrive after the click returns, so waitFor polls for it.
        val thanks = waitFor { shadowOf(form).nextStartedActivity }
        assertEquals(ThankYouActivity::class.java.name, thanks.component!!.className)
        val sent = FeedbackStandIn.server.submissions.last()
        assertEquals("Works well", sent.getAsJsonObject("feedbackComments").get("generalComment").asString)
        assertEquals(4, sent.get("productRating").asInt)
        assertEquals("ana@example.com", sent.get("userName").asString)
    }

    @Test
    fun anInvalidEmailOrAnEmptyRequiredCommentIsRefused() {
        val form = openShareFeedback()
        // This is the submission count before the refused clicks, and it must be the same after
        // them.
        val sent = FeedbackStandIn.server.submissions.size
        form.binding.seekBar.progress = 3
        // An address with nothing after the at sign fails the e-mail check.
        form.binding.etEmail.setText("ana@")
        form.binding.etName.setText("Works well")
        form.binding.btnSubmit.performClick()
        assertEquals("Please enter a valid e-mail", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        form.binding.etEmail.setText("ana@example.com")
        // A comment of spaces alone counts as empty.
        form.binding.etName.setText("  ")
        form.binding.btnSubmit.performClick()
        assertEquals("Please enter a comment", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // A refusal leaves submit enabled for another try.
        assertTrue(form.binding.btnSubmit.isEnabled)
        assertEquals(sent, FeedbackStandIn.server.submissions.size)
    }

    @Test
    fun aBugReportSentAsGuestReachesTheServerAndTheThankYouScreenShows() {
        FeedbackStandIn.server.settings["requireEmail"] = false
        val form = openForm(R.id.layout_report_bug, ReportBugActivity::class.java)
        // The guest button hides the e-mail field and marks the account as a guest, which is
        // checked at the end.
        form.binding.btnGuest.performClick()
        assertEquals(View.GONE, form.binding.etEmail.visibility)
        form.binding.etComments.setText("Crashes on start")
        form.binding.btnSubmit.performClick()
        assertEquals(ThankYouActivity::class.java.name, waitFor { shadowOf(form).nextStartedActivity }.component!!.className)
        val sent = FeedbackStandIn.server.submissions.last()
        assertEquals("Crashes on start", sent.getAsJsonObject("feedbackComments").get("generalComment").asString)
        // The report also carries platform info, with the OS given as Android.
        assertEquals("Android", sent.getAsJsonObject("platformInfo").get("os").asString)
        assertTrue(account.AccountStore.isGuest)
    }

    @Test
    fun aFeatureRequestReachesTheServerAndTheThankYouScreenShows() {
        val form = openForm(R.id.layout_request_feature, FeatureRequestActivity::class.java)
        form.binding.etEmail.setText("ana@example.com")
        form.binding.etComments.setText("A dark theme")
        form.binding.btnSubmit.performClick()
        assertEquals(ThankYouActivity::class.java.name, waitFor { shadowOf(form).nextStartedActivity }.component!!.className)
        val sent = FeedbackStandIn.server.submissions.last()
        assertEquals("A dark theme", sent.getAsJsonObject("feedbackComments").get("generalComment").asString)
        // The feature form sends its e-mail inside userDetails, whereas the shared-feedback form
        // sends it as userName.
        assertEquals("ana@example.com", sent.getAsJsonObject("userDetails").get("email").asString)
        assertEquals("org-1", sent.get("orgId").asString)
    }

    @Test
    fun anEmailTheConfigurationRequiresIsAskedFor() {
        FeedbackStandIn.server.settings["requireEmail"] = true
        // The setting is restored in finally once the form has opened, so later tests see it off
        // even when opening fails.
        val form = try { openForm(R.id.layout_request_feature, FeatureRequestActivity::class.java) }
            finally { FeedbackStandIn.server.settings["requireEmail"] = false }
        val sent = FeedbackStandIn.server.submissions.size
        form.binding.etComments.setText("A dark theme")
        form.binding.btnSubmit.performClick()
        // With the field empty and an e-mail required, submit stops at this dialog and nothing is
        // sent.
        assertEquals("Please enter your e-mail", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(form.binding.btnSubmit.isEnabled)
        assertEquals(sent, FeedbackStandIn.server.submissions.size)
    }

    @Test
    fun aReportTheServerRefusesStaysInTheFormWithAnError() {
        FeedbackStandIn.server.settings["requireEmail"] = false
        val form = openForm(R.id.layout_report_bug, ReportBugActivity::class.java)
        form.binding.etComments.setText("Crashes on start")
        // The real key is kept here and put back in finally, so later tests submit with it.
        val key = timer.ApiKeys.apiKey
        // The server refuses a submit made with a key it does not know.
        timer.ApiKeys.apiKey = "not the key"
        try {
            form.binding.btnSubmit.performClick()
            // waitFor returns once submit is enabled again, and the test takes that as the end of
            // the refused send.
            waitFor { form.binding.btnSubmit.isEnabled.takeIf { it } }
        } finally { timer.ApiKeys.apiKey = key }
        assertEquals("Could not send your feedback. Please try again.", ShadowToast.getTextOfLatestToast())
        // The typed comment survives the refusal, and no thank-you screen was started.
        assertEquals("Crashes on start", form.binding.etComments.text.toString())
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun anAudioClipRecordedFromTheFormIsUploadedWithTheFeedback() {
        val form = openShareFeedback()
        // The microphone permission is granted up front, so the attach click goes straight to the
        // recording dialog.
        shadowOf(form.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        form.binding.btnAttachAudio.performClick()
        // This runs the pending fragment transaction, so the dialog can be found by its tag.
        ShadowLooper.idleMainLooper()
        val dialog = form.supportFragmentManager.findFragmentByTag("RecordingDialog") as RecordingDialog
        dialog.binding.recordButton.performClick()
        // Five seconds of looper time make the clip.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        dialog.binding.stopButton.performClick()
        // Stopping hands the clip to the form, which shows its player controls and keeps the clip
        // as its attachment.
        assertEquals(View.VISIBLE, form.binding.containerPlayerControls.visibility)
        val clip = form.attachment!!
        form.binding.seekBar.progress = 5
        form.binding.etName.setText("Listen")
        form.binding.btnSubmit.performClick()
        waitFor { shadowOf(form).nextStartedActivity }
        val sent = FeedbackStandIn.server.submissions.last()
        assertEquals("Listen", sent.getAsJsonObject("feedbackComments").get("generalComment").asString)
        // The audio URL ends with the clip's name, and the upload is stored under the version path
        // with that same name.
        assertTrue(sent.getAsJsonObject("feedbackMedia").get("audio").asString.endsWith(clip.name))
        assertTrue(FeedbackStandIn.server.uploads.containsKey("selfcare/${timer.ApiKeys.version}/${clip.name}"))
    }

    @Test
    fun aScreenRecordingStoppedFromItsOverlayReopensTheFormWithTheVideoAttached() {
        val form = openShareFeedback()
        // Notification, microphone and overlay rights are granted, so the video button goes
        // straight to the screen-capture consent.
        shadowOf(form.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        form.binding.btnAttachVideo.performClick()
        val consent = shadowOf(form).nextStartedActivityForResult.intent
        // Answering the consent with RESULT_OK starts the recording service, and its intent
        // carries the video path.
        shadowOf(form).receiveResult(consent, android.app.Activity.RESULT_OK, android.content.Intent())
        val service = shadowOf(form.application).nextStartedService
        val video = service.getStringExtra("video_path")!!
        // The system runs the recording service (on the device's projection stand-in); it reports the start.
        assertFalse(timer.ApiKeys.isRecording)
        // The service is built from that intent and started by hand, with flags 0 and start id 1.
        Robolectric.buildService(CuvoScreenRecordingService::class.java, service).create().startCommand(0, 1)
        // ApiKeys.isRecording turns true once the service reports that recording has started.
        waitFor { timer.ApiKeys.isRecording.takeIf { it } }
        // Stopping from the overlay reopens the form. Intents without the recording_saved extra
        // make the block give null, so they are read and passed over.
        timer.ApiKeys.recorder!!.overlayView!!.findViewById<View>(R.id.stopButton).performClick()
        val reopened = Robolectric.buildActivity(FeedbackActivity::class.java,
            waitFor { shadowOf(form).nextStartedActivity?.takeIf { it.hasExtra("recording_saved") } }).setup().get()
        // The reopened form's attachment is the file the service was told to write.
        assertEquals(video, reopened.attachment!!.path)
        assertEquals(View.VISIBLE, reopened.binding.videoPreview.visibility)
    }

    @Test
    fun theRecordingOverlaysTimerKeepsRedrawing() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShadowSettings.setCanDrawOverlays(true)
        // The listener ignores every callback, because only the overlay's timer is checked here.
        val recorder = ScreenRecorderController(host, object : recording.RecordingListener {
            override fun onRecordingStarted() {}
            override fun onRecordingStopped() {}
            override fun onRecordingError(code: Int, message: String) {}
        }, "FEEDBACK")
        recorder.startRecording(android.app.Activity.RESULT_OK, android.content.Intent())
        val timerView = recorder.overlayView!!.findViewById<View>(R.id.timerView)
        ShadowLooper.idleMainLooper()
        // Invalidations seen so far are cleared, so only redraws during the next five seconds
        // count.
        shadowOf(timerView).clearWasInvalidated()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(shadowOf(timerView).wasInvalidated())
        // The recording is stopped at the end so that it does not keep running after the check.
        recorder.stopRecording()
    }

    @Test
    fun aRecordingStopsAfterTwoMinutesAndHandsOverItsFile() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The listener sets this when the dialog hands over its file.
        var recorded: String? = null
        val dialog = RecordingDialog.newInstance(object : RecordingFinishListener {
            override fun onRecordingFinished(recordingFilePath: String) { recorded = recordingFilePath }
        })
        dialog.show(host.supportFragmentManager, "RecordingDialog")
        ShadowLooper.idleMainLooper()
        dialog.binding.recordButton.performClick()
        assertTrue(dialog.isRunning)

        // The timer counts down from two minutes: after 61 seconds, 120 - 61 = 59 seconds remain,
        // shown as 00:59.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("00:59", dialog.view!!.findViewById<TextView>(R.id.timerTextView).text.toString())
        // Another 60 seconds bring the total to 121, past the two-minute limit, so the recording
        // has stopped by itself and handed over its file.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertFalse(dialog.isRunning)
        assertTrue(File(recorded!!).exists())
        // Once the file is handed over, the dialog is either being removed or already gone.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
