/*
 * Defines the accepted authentication modes and a Gson TypeAdapter that serializes each mode as
 * its key string and parses strings back, failing on nulls and unknown values.
 */
package com.alsabex.modules.login.api.model.login

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

enum class AuthMode(val key: String) {
    ENHANCED_SMS("ENHANCED_SMS"),
    EMAIL ("EMAIL"),
    ENHANCED_EMAIL_OTP ("ENHANCED_EMAIL_OTP");
    internal class Adapter : TypeAdapter<AuthMode>() {
        override fun write(out: JsonWriter, value: AuthMode?) {
            // Serialization
            if (value == null) {
                // Throwing keeps a null mode out of the output instead of emitting JSON null.
                throw JsonSyntaxException("AuthMode must not be null!")
            } else {
                out.value(value.key)
            }
        }

        override fun read(_in: JsonReader): AuthMode {
            return when {
                _in.hasNext() -> {
                    // For example "EMAIL" yields EMAIL, while "SMS" matches no key and raises
                    // JsonParseException.
                    when (val mode = _in.nextString()) {
                        ENHANCED_SMS.key -> ENHANCED_SMS
                        EMAIL.key -> EMAIL
                        ENHANCED_EMAIL_OTP.key -> ENHANCED_EMAIL_OTP
                        else -> throw JsonParseException("Invalid value: $mode")
                    }
                }
                else -> throw JsonSyntaxException("AuthMode must not be null!")
            }
        }

    }
}
