package app.recorder

/** Told by RecordingDialog of the audio file it recorded (an empty path when none was kept). */
interface RecordingFinishListener {
    fun onRecordingFinished(recordingFilePath: String)
}
