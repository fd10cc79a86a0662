/*
 * Maps three OTP action names to enum constants through a Gson TypeAdapter that writes each
 * constant's key and reads a JSON string back by exact key match.
 */
package com.alsabex.modules.login.api.model.login

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

enum class ActionType(val key: String) {

    LOGIN_OTP("LOGIN_OTP"),
    EMAIL_OTP("EMAIL_OTP"),
    REGISTER_OTP("REGISTER_OTP");

    internal class Adapter : TypeAdapter<ActionType>() {
        override fun write(out: JsonWriter, value: ActionType?) {
            if (value == null) {
                // A null is rejected rather than written as JSON null.
                throw JsonSyntaxException("Actions must not be null!")
            } else {
                out.value(value.key)
            }
        }

        override fun read(_in: JsonReader): ActionType {
            return when {
                _in.hasNext() -> {
                    // Matching is case-sensitive, so "login_otp" falls to the else branch and
                    // fails.
                    when (val mode = _in.nextString()) {
                        LOGIN_OTP.key -> LOGIN_OTP
                        EMAIL_OTP.key -> EMAIL_OTP
                        REGISTER_OTP.key -> REGISTER_OTP
                        else -> throw JsonParseException("Invalid value: $mode")
                    }
                }
                else -> throw JsonSyntaxException("Actions must not be null!")
            }
        }
    }
}
