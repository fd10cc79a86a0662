/*
 * Fetches the list of roaming rate countries in one GET, sending v1, localize and circles tenant
 * headers.
 */
package com.alsabex.selfcare.core.api

import annotations.ErrorClass
import io.reactivex.Single
import com.alsabex.api.model.account.RoamingCountryListDTO
import retrofit2.http.GET
import retrofit2.http.Headers

interface RoamingApi {

    @GET("telco_settings/settings/rates/countries")
    @Headers(
        "VLI-Version: v1",
        "VLI-Localize: true",
        "VLI-Tenant: circles"
    )
    @ErrorClass(errorClass = 3)
    fun getRoamingCountries(): Single<RoamingCountryListDTO>
}
