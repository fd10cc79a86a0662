package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.service.CuvoScreenRecordingService
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import timer.RecordingExtras

class RecorderResultReceiver(
	private val recorder: ScreenRecorderController,
	handler: Handler
) : ResultReceiver(handler) {
	override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
		super.onReceiveResult(resultCode, resultData)
		if (resultCode == Activity.RESULT_OK) {
			val err = resultData.getString(RecordingExtras().errorKey) // Get error message string if present
			val msg = resultData.getString(RecordingExtras().messageKey) // Get message string if present
			val st = resultData.getInt(RecordingExtras().stateKey) // Get recording state change if present
			val errCode = resultData.getInt(RecordingExtras().resultCodeKey) // Get error code if present
			// Only one branch runs: an error wins over a message, and a message over a state
			// change. getInt gives 0 for absent keys, so 0 means no state change or no error code.
			when {
				err != null -> { // An error occurred
					// Stop the timeout timer so it cannot fire after the recording has ended.
					recorder.recordingTimer?.run {
						task.cancel()
						cancel()
						purge()
					}
					recorder.isRunning = true
					if (errCode > 0) recorder.listener.onRecordingError(errCode, err) else  recorder.listener.onRecordingError(RecordingExtras().defaultErrorCode, err)
					// A failure to stop the service is ignored, because the listener has already
					// been told of the error.
					try { recorder.appContext.stopService(Intent(recorder.appContext, CuvoScreenRecordingService::class.java)) } catch (_: Exception) {}
				}
				msg != null -> { // A message was received
					recorder.recordingTimer?.run {
						task.cancel()
						cancel()
						purge()
					}
					if (!recorder.isRunning) recorder.listener.onRecordingStopped()
					recorder.isRunning = false
				}
				st != 0 -> { // We received a recording state change
					recorder.listener.onRecordingStarted()
					// Start the recording timeout timer
					RecorderState(recorder, recorder.timeoutMillis).run {
						recorder.recordingTimer = this
						schedule(task,delay, period)
					}
				}
			}
		}
	}
}
