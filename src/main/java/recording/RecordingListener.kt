package recording

/** Told by ScreenRecorderController and RecorderResultReceiver how a screen recording goes. */
interface RecordingListener {
    fun onRecordingStarted()
    fun onRecordingStopped()
    fun onRecordingError(code: Int, message: String)
}
