/*
 * Reports MediaRecorder errors to the ResultReceiver stored in the intent's "listener" extra, as
 * an error status with the numeric what code as message. Nothing is sent when that extra is
 * absent.
 */
package app.screenrecord

import ai.galtenor.feedbackagent.service.CuvoScreenRecordingService

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.os.ResultReceiver

import timer.RecordingEvent

class ScreenRecordErrorListener(val service: CuvoScreenRecordingService, val intent: Intent) :
    MediaRecorder.OnErrorListener {
    companion object {
        private const val ERROR_MAX_DURATION_REACHED = 268435556
    }

    override fun onError(recorder: MediaRecorder?, what: Int, extra: Int) {
        when {
            // Skips only when the code equals ERROR_MAX_DURATION_REACHED and the info listener has
            // already flagged max duration; any other error is reported.
            what != ERROR_MAX_DURATION_REACHED || !service.maxDurationReached -> {
                val receiver = intent.getParcelableExtra<ResultReceiver>("listener")
                val data = Bundle()
                data.putInt(RecordingEvent().statusKey, RecordingEvent().errorStatus)
                data.putString(RecordingEvent().messageKey, what.toString())
                receiver?.send(Activity.RESULT_OK, data)
            }
        }
    }
}
