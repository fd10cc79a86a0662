/*
 * Emits only each record's raw message: no level, time, parameter substitution or newline.
 */
package app.logging2

import java.util.logging.Formatter
import java.util.logging.LogRecord

class MessageOnlyFormatter : Formatter() {
    override fun format(record: LogRecord): String {
        return record.message
    }
}
