/*
 * Declares the Retrofit calls for plan details, add-ons, boosts, usage and referral codes. Each
 * call sends the v4 and localize headers, except creditCardReturnURIApi. Calls that return
 * Response<ResponseBody> emit non-2xx responses as values, so callers must check the status and
 * parse the body. Calls with a typed Single emit an error instead.
 */
package com.alsabex.selfcare.core.api

import com.alsabex.selfcare.network.addon.data.PurchaseAddonApiRequest
import io.reactivex.Single
import com.alsabex.selfcare.network.profile.data.BaseProfileResponse
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AccountApiV4 {

    @GET("account/plan/details/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun userPlanDetailsGet(@QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * This overload hits the same endpoint as the one above, but without query parameters.
     */
    @GET("account/plan/details/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun userPlanDetailsGet(): Single<Response<ResponseBody>>

    @GET("account/addon/general/all/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun generalAddonGetApi(): Single<Response<ResponseBody>>

    @GET("account/addon/extra/all/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun extraDataAddonsGetApi(): Single<Response<ResponseBody>>

    @GET("account/usage/plan/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun getAccountDataUsage(): Single<Response<ResponseBody>>

    /**
     * id and action are marked encoded, so Retrofit sends them exactly as given and callers must
     * URL-encode them first. A null request_meta is left out of the form.
     */
    @FormUrlEncoded
    @POST("account/general/update/set")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun generalAddonSet(
        @Field("id", encoded = true) mAddonId: String,
        @Field("action", encoded = true) mAction: String,
        @Field("request_meta") requestMeta: String?,
        @Field("uuid") uuid: String
    ): Single<Response<ResponseBody>>

    /**
     * Sends a JSON body to the batch endpoint. The explicit Content-Type header states the body's
     * format.
     */
    @Headers("VLI-Version: v4", "VLI-Localize: true", "Content-Type: application/json")
    @POST("account/addon/extra/update/batch/set")
    fun userPlanBatchUpdateSetApi(@Body obj: JsonObject): Single<Response<ResponseBody>>

    @GET("account/addon/topup/all/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun boostAddonGet(@QueryMap queryParams: Map<String, String>): Single<Response<ResponseBody>>

    @GET("account/profile/boosts/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun boostAddonHistoryGetApi(): Single<Response<ResponseBody>>

    /**
     * This call and purchaseBoost post to the same path. This one takes an arbitrary pre-encoded
     * field map, while purchaseBoost fixes four fields.
     */
    @FormUrlEncoded
    @POST("account/topup/update/set")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun boostPurchaseSetApi(@FieldMap(encoded = true) params: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Retrofit leaves out any null argument. Encoded values go out unescaped, and the response is
     * parsed into an untyped Any.
     */
    @FormUrlEncoded
    @POST("account/topup/update/set")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun purchaseBoost(
        @Field("id", encoded = true) addonId: String?,
        @Field("action", encoded = true) action: String?,
        @Field("payment", encoded = true) payment: String?,
        @Field("fromDate", encoded = true) startTime: String?
    ): Single<Any>

    /**
     * This call posts a JSON body to the same path that generalAddonSet sends as a form.
     */
    @POST("account/general/update/set")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun purchaseAddon(@Body purchaseAddonApiRequest: PurchaseAddonApiRequest): Single<BaseProfileResponse>

    @GET("account/referral/code/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun getReferralCode(): Single<Response<ResponseBody>>

    @GET
    fun creditCardReturnURIApi(@Url url: String): Single<Response<ResponseBody>>

}
