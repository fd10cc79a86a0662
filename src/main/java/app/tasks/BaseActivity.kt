package app.tasks

import mx.wimmx.att.R
import ai.galtenor.feedbackagent.ui.FeedbackMessages
import ai.galtenor.feedbackagent.ui.ThankYouActivity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import config.ConfigHelper
import recording.RecordingListener
import timer.ApiKeys
import java.io.File

/**
 * The base of the feedback agent's three forms (share feedback, report a bug, request a feature): the
 * attachment, the player of an attached recording, whose progress [progressRunnable] redraws every second
 * while it plays, the progress dialog of a submit, and the screen recorder's reports.
 */
abstract class BaseActivity : AppCompatActivity(), RecordingListener {
    val handler = Handler(Looper.getMainLooper())
    val progressHandler: Handler get() = handler

    /** The progress updater of the current playback, reposted on [handler] while it plays. */
    var progressRunnable: Runnable? = null

    var isPlaying = false
    var mediaPlayer: MediaPlayer? = null

    /** The attached recording: sent with the form and played in the preview. */
    var recordedFile: File? = null
    val attachment: File? get() = recordedFile
    val videoFile: File? get() = recordedFile

    /** A file the form made itself, deleted when the attachment changes. */
    var tempFile: File? = null
    var permissionsGranted = false
    var progressDialog: Dialog? = null

    val messages = FeedbackMessages()

    /** The signed-in user's id, which the app's launcher hands over; the error messages are for this user. */
    var userId: String? = null
    val userStore = UserStore()

    /** Whether [permission] is granted; if not, [request] asks for it. */
    fun hasPermission(request: ActivityResultLauncher<String>, permission: String): Boolean {
        val granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) request.launch(permission)
        return granted
    }

    /** Reopened after a screen recording: the recording is the attachment, shown in the video preview. */
    protected fun attachRecording(callback: SurfaceHolder.Callback) {
        if (!intent.getBooleanExtra("recording_saved", false)) return
        val path = ApiKeys.recorder?.serviceIntent?.getStringExtra("video_path") ?: return
        recordedFile = File(path)
        for (id in intArrayOf(R.id.videoPreview, R.id.ibDelete, R.id.containerPlayerControls)) {
            findViewById<View>(id).visibility = View.VISIBLE
        }
        findViewById<SurfaceView>(R.id.videoPreview).holder.addCallback(callback)
    }

    /** The player's controls back at the start: stopped, at 00:00. */
    fun resetPlayer(seekBar: SeekBar, time: TextView, button: ImageView) {
        progressRunnable?.let { handler.removeCallbacks(it) }
        isPlaying = false
        seekBar.progress = 0
        time.text = "00:00"
        button.setImageResource(R.drawable.ic_play)
    }

    /** Continue as guest: the form goes without an e-mail, so its field and the button go away. */
    fun continueAsGuest() {
        findViewById<EditText>(R.id.etEmail).apply { text.clear(); visibility = View.GONE }
        findViewById<View>(R.id.btnGuest).visibility = View.GONE
    }

    fun showDuration(duration: Int) {
        findViewById<TextView>(R.id.durationTextView).text =
            String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60)
    }

    /** After a sent form: the attachment is dropped and the thank-you screen closes the form. */
    open fun resetForm() {
        recordedFile = null
        startActivity(Intent(this, ThankYouActivity::class.java))
        finish()
    }

    fun onSubmitFinished() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onRecordingStarted() {
        ApiKeys.isRecording = true
    }

    override fun onRecordingStopped() {
        ApiKeys.isRecording = false
    }

    override fun onRecordingError(code: Int, message: String) = ConfigHelper.showToast(this, messages.recordingErrorMessage)

    override fun onDestroy() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        mediaPlayer?.release()
        super.onDestroy()
    }

    inner class UserStore {
        fun currentUser(): String? = userId
    }
}
