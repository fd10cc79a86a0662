/*
 * Retrofit interface that fetches the localized key contents for one language code and component
 * as an RxJava Observable. The fixed headers below go on every call, alongside the per-call
 * entries in the header map.
 */
package com.alsabex.localization.api

import io.reactivex.Observable
import localizationmodel.LanguageContentResponse
import annotations.ErrorClass
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Query

interface LocalizationRetrofitApi {

    /**
     * These values are the same on every request; anything that varies per call goes in headerMap
     * instead.
     */
    @Headers(
        "VLI-Version: v1",
        "VLI-Localize: true",
        "VLI-Tenant: clx",
        "ignore_sin_request_param: true",
        "ignore_uuid_request_param: true"
    )
    @ErrorClass
    @GET("/localisation/language/keys")
    fun getLanguageContents(
        @Query(value = "langCode") langCode: String,
        @Query("component") component: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): Observable<LanguageContentResponse>
}
