/*
 * Second ClickStreamInfo type token, used by the converter's fallback parse.
 */
package app.clickstream

import com.alsabex.instrumentation.service.model.ClickStreamInfo
import com.google.gson.reflect.TypeToken

class LegacyClickStreamInfoTypeToken : TypeToken<ClickStreamInfo>()
