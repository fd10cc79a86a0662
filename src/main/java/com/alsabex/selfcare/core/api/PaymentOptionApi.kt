/*
 * Sends one DELETE that removes a deactivated payment instrument by its id, which fills the path
 * segment. Single<Unit> reports only success or failure.
 */
package com.alsabex.selfcare.core.api

import annotations.ErrorClass
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path

interface PaymentOptionApi {

    @DELETE("deactivated-payment-instruments/{id}")
    @ErrorClass(errorClass = 1)
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true"
    )
    fun dismissUpdatePaymentMethodBanner(@Path("id") id:String): Single<Unit>



}
