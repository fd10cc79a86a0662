/*
 * Captures the ClickstreamV2Info type at runtime so Gson can deserialize it.
 */
package app.clickstream2

import app.telemetry.ClickstreamV2Info
import com.google.gson.reflect.TypeToken

internal class ClickStreamInfoTypeToken : TypeToken<ClickstreamV2Info>()
