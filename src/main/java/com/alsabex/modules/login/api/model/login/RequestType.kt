/*
 * Lists four request types and a Gson TypeAdapter that converts between each constant and its
 * identical key string, raising Gson exceptions for unknown or missing values instead of falling
 * back to a default.
 */
package com.alsabex.modules.login.api.model.login

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

enum class RequestType(val key: String) {
    REGISTER_WITH_OTP("REGISTER_WITH_OTP"),
    VERIFY_EMAIL_OTP("VERIFY_EMAIL_OTP"),
    LOGIN_MOBILE_OTP("LOGIN_MOBILE_OTP"),
    LOGIN_EMAIL_OTP("LOGIN_EMAIL_OTP");

    internal class Adapter : TypeAdapter<RequestType>() {
        override fun write(out: JsonWriter, value: RequestType?) {
            // Serialization
            if (value == null) {
                // Null is refused at write time, so every serialized RequestType is one of the
                // four keys.
                throw JsonSyntaxException("RequestType must not be null!")
            } else {
                out.value(value.key)
            }
        }

        override fun read(_in: JsonReader): RequestType {
            return if (_in.hasNext()) {
                // nextString() also returns JSON numbers as text, but no key is numeric, so such
                // input reaches the else branch.
                when (val type = _in.nextString()) {
                    REGISTER_WITH_OTP.key -> REGISTER_WITH_OTP
                    VERIFY_EMAIL_OTP.key -> VERIFY_EMAIL_OTP
                    LOGIN_MOBILE_OTP.key -> LOGIN_MOBILE_OTP
                    LOGIN_EMAIL_OTP.key -> LOGIN_EMAIL_OTP
                    else -> throw JsonParseException("Invalid value: $type")
                }
            } else {
                throw JsonSyntaxException("AuthMode must not be null!")
            }
        }
    }
}
