/*
 * Declares Retrofit endpoints that return RxJava Observables, two for settings data and three for
 * pages. Each call sends the VLI-Version and VLI-Prefix headers. The page calls also send
 * Quilt_App_Version.
 */
package com.alsabex.quilt.repo

import annotations.ErrorClass
import com.alsabex.quilt.repo.model.QuiltResponseV2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.support.ReferralOptions
import app.support.ZendeskEmail

interface QuiltApi {
    /**
     * The two settings calls carry ErrorClass with errorClass 0; the page calls do not.
     */
    @ErrorClass(errorClass = 0)
    @Headers("VLI-Version: v1", "VLI-Prefix: /api")
    @GET("quilt/settings/zendesk-email-aggregation")
    fun getZendeskAggregationData(): Observable<ZendeskEmail>

    @ErrorClass(errorClass = 0)
    @Headers("VLI-Version: v1", "VLI-Prefix: /api")
    @GET("quilt/settings/referral-options")
    fun getReferralOptions(): Observable<ReferralOptions>

    /**
     * pageId is sent as a query parameter, so "x" requests quilt/page/buyplan?id=x.
     */
    @Headers("VLI-Version: v1", "VLI-Prefix: /api", "Quilt_App_Version: true")
    @GET("quilt/page/buyplan")
    fun getBuyPlanAddOn(@Query("id") pageId: String): Observable<QuiltResponseV2>



    /**
     * This overload adds the X-App-Platform header and appends every entry of queryParams to the
     * URL. The headers map is sent alongside the fixed headers.
     */
    @Headers("VLI-Version: v1", "VLI-Prefix: /api", "Quilt_App_Version: true", "X-App-Platform: android")
    @GET("quilt/page/{page}")
    fun getQuiltPage(@Path("page") pageId: String, @HeaderMap headers: Map<String, String>, @QueryMap queryParams: Map<String, String>): Observable<QuiltResponseV2>

    /**
     * Same path as the overload above but without a query map or platform header. Kotlin picks
     * between the two by their parameter lists.
     */
    @Headers("VLI-Version: v1", "VLI-Prefix: /api", "Quilt_App_Version: true")
    @GET("quilt/page/{page}")
    fun getQuiltPage(@Path("page") pageId: String, @HeaderMap headers: Map<String, String>): Observable<QuiltResponseV2>
}
