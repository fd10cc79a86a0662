package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import config.ConfigHelper
import mx.wimmx.att.R

/**
 * The feedback type screen (layout activity_cuvo_select_feedback_option): report a bug and request a feature
 * (ConfigClickListener, with the loaded configuration), share feedback and close (SelectOptionClickListener).
 */
class CuvoSelectOptionScreen : AppCompatActivity() {
    /** The screenshot taken before the agent opened, handed on to the form. */
    var screenshotPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cuvo_select_feedback_option)
        screenshotPath = intent.getStringExtra("screenshot_path")
        findViewById<View>(R.id.ibClose).setOnClickListener(SelectOptionClickListener(this, 0))
        findViewById<View>(R.id.layout_share_feedback).setOnClickListener(SelectOptionClickListener(this, 1))
        ConfigHelper.config?.let {
            findViewById<View>(R.id.layout_request_feature).setOnClickListener(ConfigClickListener(this, it, 0))
            findViewById<View>(R.id.layout_report_bug).setOnClickListener(ConfigClickListener(this, it, 1))
        }
    }
}
