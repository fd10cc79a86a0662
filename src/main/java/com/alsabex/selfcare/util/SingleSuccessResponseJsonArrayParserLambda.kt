/*
 * Parses the whole body as a JSON array. A null body or text that is not an array throws.
 */
package com.alsabex.selfcare.util

import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Response

object SingleSuccessResponseJsonArrayParserLambda : (Response<ResponseBody>) -> JSONArray {
    override fun invoke(it: Response<ResponseBody>): JSONArray {
        return JSONArray(it.body()!!.string())
    }

}
