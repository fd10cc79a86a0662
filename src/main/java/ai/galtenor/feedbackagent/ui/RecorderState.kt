package ai.galtenor.feedbackagent.ui

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 * The time limit of one screen recording, started when the service reports that recording began:
 * once [delay] ms have passed, the recording stops and its form reopens on the main thread, as the
 * overlay's stop button does.
 */
class RecorderState(recorder: ScreenRecorderController, timeoutMillis: Long) : Timer() {
    val delay: Long = timeoutMillis
    val period: Long = timeoutMillis

    val task: TimerTask = object : TimerTask() {
        override fun run() {
            // Fires once: the recording it limits has ended.
            cancel()
            Handler(Looper.getMainLooper()).post(UiTaskRunner(recorder, 0))
        }
    }
}
