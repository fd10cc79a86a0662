package crashcore

import core.ErrorReporter

/** Writes one message to the crash report log, stamped with its time since the reporter started. */
class ReportTask(
    private val reporter: ErrorReporter,
    private val elapsedMillis: Long,
    private val message: String?,
    @Suppress("unused") private val kind: Int
) : Runnable {
    override fun run() {
        reporter.log(elapsedMillis, message)
    }
}
