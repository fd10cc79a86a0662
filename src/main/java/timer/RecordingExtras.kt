package timer

/**
 * The keys and values of the results CuvoScreenRecordingService and its MediaRecorder listeners send
 * to RecorderResultReceiver. The listeners write the state under statusKey and the receiver reads it
 * under stateKey: one key.
 */
class RecordingExtras {
    val errorKey = "error"
    val messageKey = "message"
    val stateKey = "state"
    val statusKey = stateKey
    val resultCodeKey = "result_code"
    val defaultErrorCode = 1
    val startedStatus = 1
    val errorStatus = 2
    val maxDurationStatus = 3
}

/** The name the MediaRecorder listeners use for [RecordingExtras]. */
typealias RecordingEvent = RecordingExtras
