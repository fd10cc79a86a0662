package app.recorder

import ai.galtenor.feedbackagent.ui.TaskRunnable
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import mx.wimmx.att.R
import java.io.File

/**
 * The audio clip recorder the feedback forms open once RECORD_AUDIO is granted (layout fragment_recorder).
 * Record (RecordClickListener 1) starts the microphone and a 120 s countdown (TaskRunnable 1); stop
 * (RecordClickListener 2) or the end of the countdown keeps the clip and hands its path to the listener.
 */
class RecordingDialog : DialogFragment() {

    /** The views the recorder's listeners and countdown use: its start and stop buttons and the time left. */
    class Binding(val root: View) {
        val timerTextView: TextView = root.findViewById(R.id.timerTextView)
        val recordButton: Button = root.findViewById(R.id.btnStart)
        val stopButton: Button = root.findViewById(R.id.btnStop)
    }

    lateinit var binding: Binding
    private var listener: RecordingFinishListener? = null
    var isRecording = false
    val isRunning: Boolean get() = isRecording
    var secondsLeft = 120
    val handler = Handler(Looper.getMainLooper())
    val timerRunnable = TaskRunnable(this, 1)
    var outputFile: File? = null
    var recorder: MediaRecorder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(inflater.inflate(R.layout.fragment_recorder, container, false))
        binding.recordButton.setOnClickListener(RecordClickListener(this, 1))
        binding.stopButton.setOnClickListener(RecordClickListener(this, 2))
        return binding.root
    }

    /** Ends the recording and gives the listener its file. */
    fun stopRecording() {
        handler.removeCallbacks(timerRunnable)
        if (isRecording) {
            recorder?.stop()
            recorder?.release()
            recorder = null
            isRecording = false
        }
        listener?.onRecordingFinished(outputFile?.absolutePath ?: "")
        dismiss()
    }

    fun onCountdownFinished() = stopRecording()

    override fun onDestroyView() {
        handler.removeCallbacks(timerRunnable)
        if (isRecording) {
            recorder?.stop()
            recorder?.release()
            recorder = null
            isRecording = false
        }
        super.onDestroyView()
    }

    companion object {
        fun newInstance(listener: RecordingFinishListener): RecordingDialog =
            RecordingDialog().apply { this.listener = listener }
    }
}
