/*
 * Resolves a backend error code to display data by reading the bundled
 * assets/backend_error_code.json, parsing its error_codes array into ErrorResponse2 entries with
 * Gson, and returning the first entry whose code matches. The file is read and parsed again on
 * each call.
 */
package com.alsabex.api.retrofit.exception

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import error.ErrorResponse2

@Instrumented
class MappedServiceException(
    @SerializedName(value = "errorCode", alternate = ["error_code"]) val errorCode: String,
    override val message: String? = null,
    val title: String? = null,
    val description: String? = null
): Exception(message) {

    var meta: Any? = null
        private set

    fun resolveBackendError(): ErrorResponse2 {
        // The non-null assertions make a missing class loader or a missing resource throw a
        // NullPointerException.
        val loadJson = MappedServiceException::class.java.classLoader!!.getResourceAsStream("assets/backend_error_code.json")!!
            .bufferedReader()
            .use { it.readText() }

        val type = object : TypeToken<List<ErrorResponse2>>() {}.type

        val errorResponseList =
            JsonParser.parseString(loadJson).asJsonObject
                .let {
                    if (it.has("error_codes"))
                        GsonInstrumentation.fromJson<List<ErrorResponse2>>(Gson(), it.getAsJsonArray("error_codes").toString(), type)
                    else {
                        // Without an error_codes key, every code falls through to the fallback
                        // below.
                        emptyList()
                    }
                }

        // Unknown codes fall back to resource keys derived from the code itself.
        return errorResponseList.find {
            it.errorCode == errorCode
        } ?: ErrorResponse2(
            errorCode,
            "${errorCode}_title",
            "${errorCode}_desc",
            "cta_got_it"
        )
    }
}
