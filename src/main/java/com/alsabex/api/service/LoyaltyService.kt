/*
 * Declares one Retrofit endpoint that posts a reward-claim request and emits the untyped response
 * through an RxJava Observable.
 */
package com.alsabex.api.service

import annotations.ErrorClass
import io.reactivex.Observable
import loyalty.ClaimRewardRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoyaltyService {

    @POST("raas/loyalty/challenge/claim")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
        "Quilt_App_Version: true"
    )
    @ErrorClass
    fun claimReward(@Body claimRewardPayload: ClaimRewardRequest): Observable<Any>
}
