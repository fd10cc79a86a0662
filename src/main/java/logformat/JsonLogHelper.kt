package logformat

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Builds the JSON records of the rolling file log: each starts with its time and priority.
 */
object JsonLogHelper {
    @JvmField
    val parser = JsonParser()

    @JvmStatic
    fun create(priority: Int): JsonObject = JsonObject().apply {
        addProperty("time", System.currentTimeMillis())
        addProperty("priority", priority)
    }
}
