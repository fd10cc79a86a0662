package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import mx.wimmx.att.R

/**
 * The general feedback form (layout activity_feedback), opened from the feedback type screen and
 * reopened by ScreenRecorderController after a recording.
 */
class FeedbackActivity : AppCompatActivity() {
    /** The signed-in user's e-mail and id, which the app's launcher (FeedbackDialogConfig) hands over. */
    var email: String? = null
    var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        email = intent.getStringExtra("email")
        userId = intent.getStringExtra("user_id")
        // The form starts with the user's e-mail filled in.
        findViewById<EditText>(R.id.etEmail).setText(email)
    }
}
