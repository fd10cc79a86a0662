/*
 * Declares two Retrofit endpoints that undo pending account changes: a PATCH that cancels a
 * termination workflow and a PUT that cancels a plan switch for one order. Both send fixed
 * version, localization and tenant headers and emit a typed response through an RxJava Observable.
 */
package com.alsabex.api.service

import annotations.ErrorClass
import cancel.model.CancelPlanSwitchResponse
import cancel.model.TerminateCancelRequest
import cancel.model.TerminateCancelSuccessResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReinstateTerminateService {

    @PATCH("account-workflows/terminate/cancel")
    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @ErrorClass
    fun cancelTerminateRequest(
        @Body terminateCancelReq: TerminateCancelRequest
    ): Observable<TerminateCancelSuccessResponse>


    /**
     * The body is a free-form map; JvmSuppressWildcards keeps wildcards out of the Java signature,
     * which Retrofit would reject as a parameter type.
     */
    @PUT("cxos-oms/orders/{order_ref}/plan_switch/cancel")
    @Headers("VLI-Version: v2", "VLI-Localize: true", "VLI-Tenant: clx")
    @ErrorClass
    fun cancelPlanSwitch(
        @Path("order_ref") reinstateOrderRef : String,
        @Body obj: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<CancelPlanSwitchResponse>

}
