/*
 * Fetches a payment redirect URL for an add-on by its id and submits a promo code. Both calls send
 * the v4 and localize headers.
 */
package com.alsabex.selfcare.core.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PromotionsApi {

    @GET("promotions/payment/url/get")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun getPromoRedirectUrl(@Query("addonId") mAddonId: String): Single<Response<ResponseBody>>

    /**
     * The code is sent pre-encoded exactly as given, and the response is parsed into an untyped
     * Any.
     */
    @FormUrlEncoded
    @POST("promotions/code/set")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    fun setPromoCode(@Field("code", encoded = true) promoCode: String): Single<Any>

}
