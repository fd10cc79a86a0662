/*
 * Handles the recording dialog's clicks, with action choosing the behaviour. Action 0 dismisses
 * the dialog and stops its timer callbacks. Action 1 starts recording to a new temp file with a
 * 120-second countdown. Any other value hides the timer and calls stopRecording. The recorder,
 * output file and flags live on the owner, so all listeners share that state.
 */
package app.recorder

import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException

class RecordClickListener(
    private val owner: RecordingDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.dismiss()
                owner.handler.removeCallbacks(owner.timerRunnable)
            }
            1 -> {
                owner.binding.timerTextView.visibility = View.VISIBLE
                // A start click while already recording only shows the timer, so no second
                // recorder is created.
                if (owner.isRecording) return
                owner.binding.recordButton.visibility = View.GONE
                owner.binding.stopButton.visibility = View.VISIBLE
                val timeStamp = System.currentTimeMillis()
                try {
                    owner.outputFile = File.createTempFile(
                        "audio_$timeStamp",
                        ".mp3",
                        owner.requireContext().externalCacheDir
                    )
                } catch (e: IOException) {
                    Log.e("", e.message ?: e.toString())
                    return
                }
                // The Context constructor is used from API 31 (S), and the no-argument one before
                // it.
                owner.recorder = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        MediaRecorder(owner.requireContext())
                    else
                        MediaRecorder())
                try {
                    // Calls follow MediaRecorder's required order: source, then format, then
                    // encoder and file, then prepare and start.
                    owner.recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                    owner.recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    owner.recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    owner.recorder!!.setOutputFile(owner.outputFile?.absolutePath)
                    owner.recorder!!.setAudioSamplingRate(32000) // sample rate in Hz
                    owner.recorder!!.setAudioEncodingBitRate(48000)
                    owner.recorder!!.prepare()
                    owner.recorder!!.start()
                } catch (e: Exception) {
                    Log.e("", e.message ?: e.toString())
                    // On any failure the recorder is released and the file deleted, so the owner
                    // holds neither.
                    owner.recorder?.release()
                    owner.recorder = null
                    owner.outputFile?.delete()
                    owner.outputFile = null
                    return
                }
                // State is set only after start succeeds, and secondsLeft is reset before the
                // timer runnable is posted.
                owner.isRecording = true
                owner.secondsLeft = 120
                owner.handler.post(owner.timerRunnable)
            }
            else -> {
                owner.binding.timerTextView.visibility = View.INVISIBLE
                owner.stopRecording()
            }
        }
    }
}
