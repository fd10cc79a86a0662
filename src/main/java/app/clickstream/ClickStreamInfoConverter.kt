/*
 * Converts ClickStreamInfo to and from JSON bytes for the disk queue through instrumented Gson
 * calls. If the first parse of trimmed text fails, the raw bytes are logged and parsed again with
 * the legacy type token.
 */
package app.clickstream

import com.alsabex.instrumentation.service.model.ClickStreamInfo
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import logging.Logger
import java.io.OutputStream

class ClickStreamInfoConverter : EventSerializer<ClickStreamInfo> {

    override fun serialize(value: ClickStreamInfo, sink: OutputStream) {
        val data = GsonInstrumentation.toJson(Gson(), value)
        sink.write(data.toByteArray())
    }

    override fun deserialize(source: ByteArray): ClickStreamInfo {
        return try {
            GsonInstrumentation.fromJson(Gson(), String(source).trim(), ClickStreamInfoTypeToken().type) as ClickStreamInfo
        } catch (ex: Exception) {
            Logger.error("MA-577:ClickStreamInfoConverter:${String(source)}")
            // The retry uses the untrimmed text; if it also fails, the exception reaches the
            // caller.
            GsonInstrumentation.fromJson(Gson(), String(source), LegacyClickStreamInfoTypeToken().type) as ClickStreamInfo
        }
    }
}
