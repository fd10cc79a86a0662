/*
 * Turns a click on the option screen into the next feedback screen: action 0 opens the
 * feature-request screen, and any other value opens the bug-report screen. The screenshot path
 * goes along only when the config enables screenshots. If ApiKeys reports a recording in progress,
 * the shared recorder is stopped first and the new screen is told a recording was saved.
 */
package ai.galtenor.feedbackagent.ui

import android.content.Intent
import android.view.View
import app.feedback.ConfigResponse
import timer.ApiKeys

class ConfigClickListener(
    private val screen: CuvoSelectOptionScreen,
    private val config: ConfigResponse,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only the exact value 0 picks the feature request; every other value, negative ones
        // included, falls through to the bug report.
        when (action) {
            0 -> {
                val featureIntent = Intent(screen, FeatureRequestActivity::class.java)
                if (config.feedbackSettings.enableScreenshot) {
                    featureIntent.putExtra("screenshot_path", screen.screenshotPath)
                }
                // The saved flag depends only on isRecording, so it is still added when no
                // recorder is held to stop.
                if (ApiKeys.isRecording) {
                    if (ApiKeys.recorder != null) {
                        ApiKeys.recorder!!.stopRecording()
                    }
                    featureIntent.putExtra("recording_saved", true)
                }
                screen.startActivity(featureIntent)
            }
            else -> {
                val bugIntent = Intent(screen, ReportBugActivity::class.java)
                if (config.feedbackSettings.enableScreenshot) {
                    bugIntent.putExtra("screenshot_path", screen.screenshotPath)
                }
                if (ApiKeys.isRecording) {
                    if (ApiKeys.recorder != null) {
                        ApiKeys.recorder!!.stopRecording()
                    }
                    bugIntent.putExtra("recording_saved", true)
                }
                screen.startActivity(bugIntent)
            }
        }
    }
}
