/*
 * Declares the reward, promo-code, referral and order-preview calls. Most send v1 headers, while
 * the raas promo-list calls use v4, rewardRedeemForOther uses v3 and userRewards uses v4. Paths
 * that start with a slash resolve from the host root and ignore any base URL path, while the
 * others resolve relative to it. Two different AddPromoCodeRequest types are used, one from the
 * reward model package and one from the promocode model package.
 */
package com.alsabex.selfcare.core.api

import annotations.ErrorClass
import io.reactivex.Single
import com.alsabex.api.model.shop.ProductOrderPreviewRequest
import com.alsabex.api.model.shop.ProductOrderPreviewResponse
import com.alsabex.selfcare.socials.edit.ReferralEditResponse
import com.alsabex.selfcare.ui.benefits.RewardRedeemRequest
import com.alsabex.selfcare.ui.benefits.RewardRedeemRequestForOther
import com.alsabex.selfcare.v2.dashboard.reward.model.AddPromoCodeRequest
import com.alsabex.selfcare.v2.dashboard.reward.model.Reward
import com.alsabex.selfcare.v2.dashboard.reward.model.UserRewards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardsApi {

    @POST("promotions/user/rewards")
    @Headers(
        "VLI-Version: v1"
    )
    @ErrorClass(errorClass = 3)
    fun addPromoCode(@Body request: AddPromoCodeRequest): Single<List<Reward>>

    @GET("promotions/user/rewards")
    @Headers(
        "VLI-Version: v1"
    )
    /**
     * When types is null, Retrofit leaves out the states parameter and the request has no filter.
     */
    @ErrorClass(errorClass = 3)
    fun getRewardList(@Query("states") types: String?): Single<List<Reward>>

    @PUT("promotions/user/referral-code")
    @Headers(
        "VLI-Version: v1"
    )
    @ErrorClass(errorClass = 3)
    fun editReferralCode(@Query("referralCode") referralCode: String): Single<ReferralEditResponse>

    @GET("raas/users/{id}/promo/list")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true"
    )
    @ErrorClass(errorClass = 3)
    fun getAddedPromoList(@Path("id") userId: String): Single<List<Any>>

    /**
     * rewardId fills the path, and the redeem request goes as a JSON body. Single<Unit> only
     * signals success or failure.
     */
    @Headers("VLI-Version: v1")
    @POST("/promotions/user/rewards/redeem/{rewardId}")
    @ErrorClass(errorClass = 3)
    fun rewardRedeem(
        @Path("rewardId") rewardId: String,
        @Body request: RewardRedeemRequest
    ): Single<Unit>

    @Headers("VLI-Version: v3")
    @POST("/user/rewards/external/redeem/{rewardUri}")
    @ErrorClass(errorClass = 3)
    fun rewardRedeemForOther(
        @Path("rewardUri") rewardUri: String,
        @Body request: RewardRedeemRequestForOther
    ): Single<Unit>

    /**
     * This GET and addValidatedPromoCode below share a path, so reading and adding validated
     * promos differ only by HTTP method.
     */
    @GET("raas/users/{id}/promo/validated-list")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true"
    )
    @ErrorClass(errorClass = 3)
    fun getValidatedPromoList(@Path("id") userId: String): Single<List<Any>>

    @PUT("raas/users/{id}/promo/validated-list")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true"
    )
    @ErrorClass(errorClass = 3)
    fun addValidatedPromoCode(
        @Path("id") userId: String,
        @Body request: com.alsabex.selfcare.v2.dashboard.promocode.model.AddPromoCodeRequest
    ): Single<List<Any>>

    /**
     * The validate-and-add step is a GET with both values in the path, so the promo code is
     * URL-escaped there.
     */
    @GET("raas/users/{id}/promo/{promo_code}/list/validate-and-add")
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @ErrorClass(errorClass = 3)
    fun addPromoList(
        @Path("id") userId: String,
        @Path("promo_code") promoCode: String
    ): Single<List<Any>>

    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @POST("raas/users/{id}/promo/{promo_code}/claim")
    fun claimPromo(
        @Path("id") userId: String,
        @Path("promo_code") promoCode: String
    ): Single<Any>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v1")
    @POST("order/user/orderpreview")
    fun previewOrder(@Body request: ProductOrderPreviewRequest): Single<ProductOrderPreviewResponse>

    /**
     * accountId fills the path and orderId is a required query parameter.
     */
    @GET("/user/rewards/{accountId}")
    @Headers("VLI-Version: v4")
    @ErrorClass(errorClass = 3)
    fun userRewards(
        @Path("accountId") accountId: String,
        @Query("orderId") orderId: String
    ): Single<UserRewards>

}
