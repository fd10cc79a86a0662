/*
 * Posts a SettingsAddonRequest as JSON to a fixed path with no version headers and returns the
 * body untyped.
 */
package com.alsabex.selfcare.core.api

import io.reactivex.Single
import app.settings.SettingsAddonRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingsAddonApi {

    @POST("v1/sg/en/circles/telco_settings/settings")
    fun postSettings(
        @Body obj: SettingsAddonRequest
    ): Single<Any>
}
