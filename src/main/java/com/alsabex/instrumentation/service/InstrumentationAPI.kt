/*
 * Retrofit interface that posts one batch of instrumentation data as the request body and returns
 * the raw response.
 */
package com.alsabex.instrumentation.service

import app.feedback.model.InstrumentationData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface InstrumentationAPI {

    @POST("beaconws/rest/beaconsvc/batchlogingestor")
    fun instrumentData(@Body instrumentationAPIBody: InstrumentationData): Call<ResponseBody?>
}
