/*
 * Reads the whole response body as text, parses it as a JSON object, and returns the summary of
 * the BillsInfoResponse built from it.
 */
package com.alsabex.selfcare.core.repository

import account.parse.BillsInfoResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

internal object BillsResponseMapper : ((Response<ResponseBody>) -> Any?) {
    override fun invoke(
        p1: Response<ResponseBody>
    ): Any? {
        return BillsInfoResponse(
            JSONObject(p1.body()?.string())
        ).summary
    }
}
