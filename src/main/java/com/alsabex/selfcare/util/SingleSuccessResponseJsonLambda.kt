/*
 * Turns a Retrofit response into a JSONObject, or throws a TransportLevelException built from the
 * error body's "error" object.
 */
package com.alsabex.selfcare.util

import com.alsabex.api.http.exception.TransportLevelException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

object SingleSuccessResponseJsonLambda : (Response<ResponseBody>) -> JSONObject {
    override fun invoke(response: Response<ResponseBody>): JSONObject {
        // A failed response without an error body also lands here, and then the !! on its null
        // body throws.
        if (response.isSuccessful || response.errorBody() == null) {
            return JSONObject(response.body()!!.string())
        }

        val errorObject = response.errorBody()?.let {
            JSONObject(it.string())
                .optJSONObject("error")
        }
        // A missing code becomes -1 and a blank title becomes null. Without an "error" object, the
        // fallback is code -1 with an empty message.
        throw errorObject?.let {
            TransportLevelException(
                it.optInt(
                    "code",
                    -1
                ),
                it.optString("message"),
                if (it.optString("title").isBlank()) null else it.optString("title")
            )
        } ?: TransportLevelException(-1, "")
    }
}
