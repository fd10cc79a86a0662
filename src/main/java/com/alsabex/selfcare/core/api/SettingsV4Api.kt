/*
 * Declares the telco settings calls. One is a JSON map update, with or without per-call security
 * headers, and there are option list reads and writes in both form and JSON. @JvmSuppressWildcards
 * makes Map<String, Any> compile without wildcard types, which Retrofit needs to resolve parameter
 * types.
 */
package com.alsabex.selfcare.core.api

import annotations.ErrorClass
import io.reactivex.Single
import io.reactivex.Observable
import app.settings.SettingsOptionsSetRequest
import com.alsabex.api.model.settings.SettingsUpdateResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface SettingsV4Api {

    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @POST("telco_settings/settings")
    @ErrorClass(errorClass = 3)
    fun updateSettings(@Body map: Map<String, Any>): Observable<SettingsUpdateResponse>

    /**
     * This overload sends the same update as above, plus three per-request headers for the
     * security control type, OTT request id and OTT value.
     */
    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @POST("telco_settings/settings")
    @ErrorClass(errorClass = 3)
    fun updateSettings(
        @Header("X-Security-Control") securityControlType: String,
        @Header("OTT-Request-Id") ottRequestId: String,
        @Header("OTT") ott: String,
        @Body map: Map<String, Any>
    ): Observable<SettingsUpdateResponse>

    /**
     * All keys go as one string in a single keys query parameter.
     */
    @GET("telco/settings")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun getParentalControlSettings(@Query("keys") map: String): Single<Any>

    @GET("settings/option/list/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun settingsOptionListGet(
        @Query("option_id") settingsString: String,
        @Query("app_type") mAppType: String
    ): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("settings/option/set")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun formSettingsOptionSet(
        @FieldMap(encoded = true) map: Map<String, Any>
    ): Single<Response<ResponseBody>>

    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
        "Content-Type: application/json"
    )
    @POST("settings/option/set")
    fun settingsOptionsSet(
        @Body obj: SettingsOptionsSetRequest
    ): Single<Response<ResponseBody>>

}
