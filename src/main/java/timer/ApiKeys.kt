package timer

/**
 * The feedback agent's identity with its backend and its shared recording state. The key and the
 * organisation, product and version ids are settings (system properties "feedback.apiKey",
 * "feedback.orgId", "feedback.prodId", "feedback.version"); the other names the forms read are the
 * same four values under the names their callers use.
 */
object ApiKeys {
    @JvmField var apiKey: String = System.getProperty("feedback.apiKey", "")
    @JvmField var orgId: String = System.getProperty("feedback.orgId", "")
    @JvmField var prodId: String = System.getProperty("feedback.prodId", "")
    @JvmField var version: String = System.getProperty("feedback.version", "1.0")

    val appKey: String get() = orgId
    val clientKey: String get() = prodId
    val secretKey: String get() = version
    val key1: String get() = apiKey
    val key2: String get() = orgId
    val key3: String get() = prodId
    val key4: String get() = version
    val appId: String get() = orgId
    val appName: String get() = prodId
    val appVersion: String get() = version

    /** The form types ScreenRecorderController reopens after a recording. */
    const val FEATURE_REQUEST = "FEATURE_REQUEST"
    const val REPORT_BUG = "REPORT_BUG"
    const val featureRequestType = FEATURE_REQUEST
    const val pendingFlagsType = REPORT_BUG

    /** The request's feedback type, set by the form that builds it. */
    @JvmField var feedbackType: String = "feedback"

    /** A screen recording runs, and the recorder that runs it. */
    @JvmField var isRecording: Boolean = false
    @JvmField var recorder: ai.galtenor.feedbackagent.ui.ScreenRecorderController? = null
}
