/*
 * Converts java.time.Instant to and from JSON for Gson. A number is read as epoch seconds and a
 * string as an ISO-8601 instant. Writing always emits epoch seconds, so fractions are dropped:
 * 1970-01-01T00:00:01.500Z is written as 1.
 */
package com.alsabex.selfcare.core.gson

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.Instant

class JavaInstantTypeAdapter : TypeAdapter<Instant>() {

    @Throws(IOException::class)
    override fun read(_in: JsonReader): Instant {

        // hasNext is false when the reader is at the end of an enclosing array or object.
        if (!_in.hasNext()) throw JsonParseException("Date must not be null!")

        // Parsing as Epoch Second or as a String
        val tokenType = _in.peek()
        return if (tokenType === JsonToken.NUMBER) {
            Instant.ofEpochSecond(_in.nextLong())
        } else {
            // A JSON null or another non-string token makes nextString throw, which leaves date
            // null.
            val date: String? = try {
                _in.nextString()
            } catch (e: Exception) {
                null
            }

            if (date != null) {
                try {
                    // Expects an ISO-8601 instant
                    return Instant.parse(date)
                } catch (ignore: Exception) {
                }
            }
            // Reached for null tokens and for strings Instant.parse rejects.
            throw JsonParseException("Invalid date: $date")
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Instant?) {

        // A null value throws instead of being written as JSON null.
        if (value == null) throw JsonSyntaxException("Date must not be null!")

        // Serializing using Epoch Second
        out.value(value.epochSecond)
    }
}
