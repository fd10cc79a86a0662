/*
 * Captures the ClickStreamInfo generic type for Gson deserialization.
 */
package app.clickstream

import com.alsabex.instrumentation.service.model.ClickStreamInfo
import com.google.gson.reflect.TypeToken

class ClickStreamInfoTypeToken : TypeToken<ClickStreamInfo>()
