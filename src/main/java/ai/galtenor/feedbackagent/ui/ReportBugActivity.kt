package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import databinding.ActivityReportBugBinding

/**
 * The bug-report form (layout activity_report_bug), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording, with the player of the attached recording.
 */
class ReportBugActivity : RecordingPlayerActivity() {
    lateinit var binding: ActivityReportBugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBugBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
