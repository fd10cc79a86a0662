/*
 * Converts ClickstreamV2Info events to and from UTF-8 JSON bytes for the on-disk event queue.
 * write serializes through a fresh Gson and pushes the bytes to the sink, while read parses them
 * using the type captured by ClickStreamInfoTypeToken.
 */
package app.clickstream2

import app.clickstream.EventSerializer
import java.io.OutputStream
import logging.Logger2
import app.telemetry.ClickstreamV2Info
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

internal class ClickStreamInfoConverter() : EventSerializer<ClickstreamV2Info> {

    override fun write(value: ClickstreamV2Info, sink: OutputStream) {
        GsonInstrumentation.toJson(Gson(), value)
            .toByteArray(Charsets.UTF_8)
            .also {
                sink.write(it)
            }
    }

    override fun read(source: ByteArray): ClickstreamV2Info {
        // Any failure, including a null parse result that fails the cast, is logged with the raw
        // text and yields a placeholder whose event is null, which instrument later filters out.
        return try {
            GsonInstrumentation.fromJson(
                Gson(),
                String(source, Charsets.UTF_8),
                ClickStreamInfoTypeToken().type
            ) as ClickstreamV2Info
        } catch (exception: Exception) {
            Logger2.tag(TAG)
            Logger2.error(exception)
            Logger2.tag(TAG)
            Logger2.debug("ClickStreamInfoConverter, Exception: %s", String(source, Charsets.UTF_8))
            return ClickstreamV2Info(event = null)
        }
    }

    companion object {
        private const val TAG = "ClickstreamV2"
    }
}
