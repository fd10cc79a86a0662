package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mx.wimmx.att.R

/**
 * The general feedback form (layout activity_feedback), opened from the feedback type screen and
 * reopened by ScreenRecorderController after a recording.
 */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
    }
}
