/*
 * Runs screen recording through a background service and shows a floating overlay with a stop
 * button and a countdown. startRecording must come first. It stores the result code and starts the
 * service with a new temp .mp4 path, the screen size and a result receiver. Then it either adds
 * the overlay or sends the user to the overlay-permission settings. stopRecording stops the
 * service, tells the listener and removes the overlay. finishRecordingAndOpenScreen adds to that
 * by reopening the feedback screen chosen by activityType.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import ai.galtenor.feedbackagent.service.CuvoScreenRecordingService
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import recording.RecordingListener
import java.io.File
import timer.ApiKeys

class ScreenRecorderController(
    context: Context,
    val listener: RecordingListener,
    val activityType: String
) {

    /**
     * All service, window and activity calls go through the application context, which is why
     * started activities need FLAG_ACTIVITY_NEW_TASK.
     */
    val appContext: Context = context.applicationContext

    var isRunning = false
    /**
     * 2 * 60 * 1000 = 120000 ms, passed to the timer view as 120 seconds.
     */
    val timeoutMillis = 2 * 60 * 1000L
    var recordingTimer: RecorderState? = null
    var resultCode = 0
    var serviceIntent: Intent? = null

    var overlayView: View? = null
    var windowManager: WindowManager? = null

    @Suppress("DEPRECATION")
    fun getDisplay2(windowManager: WindowManager): Display? {
        var display: Display? = null
        // From API 30, Context.display is read from a context made for the default display. Older
        // versions use the deprecated WindowManager.defaultDisplay. The !! throws if
        // DisplayManager finds no default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayManager = appContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val defaultDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY)!!
            val defaultDisplayContext: Context = appContext.createDisplayContext(defaultDisplay)
            display = defaultDisplayContext.display
        } else {
            display = windowManager.defaultDisplay
        }
        return display
    }

    fun startRecording(resultCode: Int, data: Intent) {
        this.resultCode = resultCode

        var height: Int? = null
        var width: Int? = null
        try {
            @Suppress("DEPRECATION")
            val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display2: Display? = getDisplay2(windowManager)
            // If no display is found, width and height stay null, and null extras are stored for
            // the service.
            width = getDisplay2(windowManager)?.width
            height = getDisplay2(windowManager)?.height

            // set up the recording service
            serviceIntent = Intent(appContext, CuvoScreenRecordingService::class.java)
            serviceIntent!!.putExtra("code", resultCode)
            serviceIntent!!.putExtra("data", data)
            serviceIntent!!.putExtra(
                "video_path",
                File.createTempFile("cuvo_recording", ".mp4", appContext.cacheDir).absolutePath
            )
            serviceIntent!!.putExtra("screen_width", width)
            serviceIntent!!.putExtra("screen_height", height)
            // The receiver holds this controller and a Handler bound to the calling thread's
            // looper, which carries the service's results back.
            serviceIntent!!.putExtra("listener", RecorderResultReceiver(this, Handler()))
            appContext.startService(serviceIntent)
        } catch (e: Exception) {
            // Any failure here, temp file creation included, goes to the listener as code 0 with
            // the stack trace, and the overlay step below still runs.
            listener.onRecordingError(0, Log.getStackTraceString(e))
        }

        // Drawing over other apps needs the overlay permission. Without it the user is only sent
        // to settings, and no stop button is shown.
        if (Settings.canDrawOverlays(appContext)) {
            windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val layoutParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )

            // Pins the overlay to the vertical middle of the end edge. FLAG_NOT_FOCUSABLE leaves
            // key input to the app underneath.
            layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            overlayView = LayoutInflater.from(appContext).inflate(R.layout.screen_recorder_overlay, null)

            val stopButton: Button = overlayView!!.findViewById(R.id.stopButton)
            stopButton.visibility = View.VISIBLE

            val timerView = overlayView!!.findViewById<View>(R.id.timerView) as CuvoTimeProgressView
            // 120000 ms divided by 1000 gives a 120-second duration.
            timerView.setDuration(timeoutMillis.toFloat().div(1000))

            stopButton.setOnClickListener {
                finishRecordingAndOpenScreen()
            }

            windowManager!!.addView(overlayView, layoutParams)
        } else {
            val mIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            mIntent.data = Uri.parse("package:" + appContext.packageName)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(mIntent)
        }
    }

    fun stopRecording() {
        // Fetched again so removeView below has a window manager even when startRecording took the
        // permission branch.
        windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        try {
            // Errors from stopping the service or from the listener are only printed, and overlay
            // removal still goes ahead.
            appContext.stopService(Intent(appContext, CuvoScreenRecordingService::class.java))
            listener.onRecordingStopped()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        windowManager!!.removeView(overlayView)
    }

    fun finishRecordingAndOpenScreen() {
        this.stopRecording()
        // featureRequestType opens FeatureRequestActivity, pendingFlagsType opens
        // ReportBugActivity, and any other value opens FeedbackActivity.
        val intent: Intent = if (activityType == ApiKeys.featureRequestType) {
            Intent(appContext, FeatureRequestActivity::class.java)
        } else if (activityType == ApiKeys.pendingFlagsType) {
            Intent(appContext, ReportBugActivity::class.java)
        } else {
            Intent(appContext, FeedbackActivity::class.java)
        }
        intent.putExtra("recording_saved", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
