/*
 * Fetches the global config as a Maybe. The leading slash resolves the path from the host root, so
 * any path in the base URL is ignored.
 */
package com.alsabex.selfcare.core.api

import annotations.ErrorClass
import io.reactivex.Maybe
import i18nconfig.GlobalConfigResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface GlobalConfigApi {

    @GET("/v1/global_config")
    @Headers(
        "ignore_sin_request_param: true",
        "ignore_uuid_request_param: true"
    )
    @ErrorClass
    fun getGlobalConfig() : Maybe<GlobalConfigResponse>

}
