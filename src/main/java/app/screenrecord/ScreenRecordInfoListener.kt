/*
 * Handles only the max-duration info event: it flags the service, logs the codes, and sends the
 * intent's "listener" ResultReceiver a max-duration status with the localized message. Other info
 * codes are ignored.
 */
package app.screenrecord

import ai.galtenor.feedbackagent.R
import ai.galtenor.feedbackagent.service.CuvoScreenRecordingService

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log

import timer.RecordingEvent

import java.util.Locale

class ScreenRecordInfoListener(val service: CuvoScreenRecordingService, val intent: Intent) :
    MediaRecorder.OnInfoListener {
    override fun onInfo(recorder: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            // The error listener reads this flag, so a matching max-duration error code arriving
            // after this point is not reported as a failure.
            service.maxDurationReached = true
            Log.i(
                "ScreenRecordService",
                String.format(
                    Locale.US,
                    "onInfoListen what : %d | extra %d",
                    what,
                    extra
                )
            )

            val receiver = intent.getParcelableExtra<ResultReceiver>("listener")
            val data = Bundle()
            data.putInt(RecordingEvent().statusKey, RecordingEvent().maxDurationStatus)
            data.putString(RecordingEvent().messageKey, service.getString(R.string.max_duration_reached))
            receiver?.send(Activity.RESULT_OK, data)
        }
    }
}
