/*
 * Submits a user's ConsentRequest as a JSON body with v5, tenant and platform headers.
 * Single<Unit> only signals whether the call succeeded or failed.
 */
package com.alsabex.selfcare.core.api

import annotations.ErrorClass
import io.reactivex.Single
import com.alsabex.selfcare.v2.consent.modal.ConsentRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ConsentApi {

    @POST("user/consent/submit")
    @Headers(
        "VLI-Version: v5",
        "VLI-Localize: true",
        "VLI-Tenant: clx",
        "Quilt_App_Version: true",
        "VLI-Platform: true"
    )
    @ErrorClass(errorClass = 1)
    fun submitConsent(@Body request: ConsentRequest): Single<Unit>

}
