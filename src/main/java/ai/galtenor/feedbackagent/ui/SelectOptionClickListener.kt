/*
 * Handles clicks on the option screen. Action 0 only closes it. Any other action opens the general
 * feedback screen, adding the screenshot path when the loaded config enables screenshots. If a
 * recording is running, it also stops the shared recorder and flags that a recording was saved.
 */
package ai.galtenor.feedbackagent.ui

import android.content.Intent
import android.view.View
import config.ConfigHelper
import timer.ApiKeys

class SelectOptionClickListener(
    private val screen: CuvoSelectOptionScreen,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                screen.finish()
            }
            else -> {
                val featureIntent = Intent(screen, FeedbackActivity::class.java)
                // A missing config or missing settings count as disabled, since only an explicit
                // true passes.
                if (ConfigHelper.config?.feedbackSettings?.enableScreenshot == true) {
                    featureIntent.putExtra("screenshot_path", screen.screenshotPath)
                }
                if (ApiKeys.isRecording) {
                    if (ApiKeys.recorder != null) ApiKeys.recorder!!.stopRecording()
                    featureIntent.putExtra("recording_saved", true)
                }
                screen.startActivity(featureIntent)
            }
        }
    }
}
