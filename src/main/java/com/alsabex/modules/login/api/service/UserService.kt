/*
 * Declares the Retrofit endpoints for login, OTP, token, device, profile and preference calls,
 * each returning an RxJava stream. The VLI-* headers on each method are read through consumeHeader
 * in VersionLocaleInterceptor and turned into path segments. From the front, the final path is
 * prefix, version, country and language, then tenant or "mobile", then the method's own path.
 */
package com.alsabex.modules.login.api.service

import app.auth.model.ActionRequest
import app.auth.model.LoginActions
import app.auth.model.Logout
import app.auth.model.OtpGenerate
import app.credit.OttResendBody
import app.credit.OttResponse
import app.credit.OttParams
import app.otp.OtpRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import api.consent.ConsentRequest2
import api.consent.NotificationInfoReq
import com.alsabex.modules.login.api.model.common.DeviceMeta
import com.alsabex.modules.login.api.model.login.LoginRequest
import com.alsabex.modules.login.api.model.login.Token
import com.alsabex.modules.login.api.model.user.ConsentManagementResp
import com.alsabex.modules.login.api.model.user.UserProfile
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import annotations.ErrorClass

/**
 * Retrofit endpoints for user related APIs
 */
interface UserService {

    /**
     * If the encoded path arrives as /users/login, it ends up as
     * /api/v3/user-service/v3/{country}/{language}/mobile/users/login.
     */
    @ErrorClass
    @Headers("VLI-Version: v3", "VLI-Localize: true", "VLI-Prefix: /api/v3/user-service")
    @POST("users/login")
    fun doLogin(@Body request: LoginRequest): Observable<Token>

    /**
     * Same login body as doLogin, but the version header puts a v4 segment in the path.
     */
    @ErrorClass
    @Headers("VLI-Version: v4", "VLI-Localize: true", "VLI-Prefix: /api/v3/user-service")
    @POST("users/auth")
    fun doAuthenticate(@Body request: LoginRequest): Observable<Token>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * The v5 sign-in path uses the same prefix as the older calls, so only the version segment and
     * relative path differ.
     */
    @POST("signin/validate-otp")
    fun doAuthenticateV5(@Body request: LoginRequest): Observable<Token>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service",
            "VLI-Tenant: clx")
    /**
     * VLI-Tenant takes the place of the mobile segment, so /ott/generate becomes
     * /api/v3/user-service/v5/{country}/{language}/clx/ott/generate.
     */
    @POST("ott/generate")
    fun getOtt(@Body body: OttParams): Single<OttResponse>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service",
            "VLI-Tenant: clx")
    /**
     * Shares the tenant path layout of getOtt and differs only in the last segment.
     */
    @POST("ott/resend")
    fun resendOtt(@Body body: OttResendBody): Single<OttResponse>

    @ErrorClass
    @Headers("VLI-Version: v3", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @POST("users/login/action")
    fun getLoginAction(@Body request: ActionRequest): Observable<LoginActions>

    @ErrorClass
    @Headers("VLI-Version: v3", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * The leading slash makes Retrofit resolve this against the host root, which drops any path in
     * the base URL before the interceptor adds its segments.
     */
    @GET("/users/auth/otp/{authId}")
    fun getOtp(@Path("authId") authId: String): Observable<Map<String, String>>

    @ErrorClass
    @Headers("VLI-Version: v5",
            "VLI-Localize: true")
    /**
     * There is no VLI-Prefix here, so the path starts at the version segment,
     * /v5/{country}/{language}/mobile/signin/check-otp/{requestId}. Retrofit throws if requestId
     * is null.
     */
    @GET("/signin/check-otp/{requestId}")
    fun getOtpCL(@Path("requestId") requestId: String?): Observable<Map<String, String>>

    @ErrorClass
    @Headers("VLI-Version: v4", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * Also rooted at the host by its leading slash, unlike the relative paths around it.
     */
    @GET("/otp/{authId}")
    fun getOtpV4(@Path("authId") authId: String): Observable<Map<String, String>>

    @Headers("VLI-Version: v3", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @POST("users/logout")
    fun logout(@Body request: Logout): Completable

    @Headers("VLI-Version: v4", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * Same relative path as logout; only the version segment differs.
     */
    @POST("users/logout")
    fun logoutV4(@Body request: Logout): Completable

    @ErrorClass
    @Headers("VLI-Version: v4", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * Takes no body or parameters and sends only the marker headers.
     */
    @GET("users/token")
    fun refreshTokenV4(): Observable<Token>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @POST("signin/resend-otp")
    fun resendOtpV5(@Body request: OtpRequest): Observable<OtpGenerate>

    @ErrorClass
    @Headers("VLI-Version: v3", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * Retrofit URL-encodes the path value by default, so a slash inside it does not add a new
     * segment.
     */
    @POST("users/{path}/otp/send")
    fun sendOtp(@Path("path") path: String, @Body request: OtpRequest): Observable<Token.Auth>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @POST("signin/generate-otp")
    fun sendOtpV5(@Body request: OtpRequest): Observable<OtpGenerate>

    @ErrorClass
    @Headers("VLI-Version: v3", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @POST("users/{userId}/verify/email")
    fun verifyUserEmail(@Path("userId") userId: String, @Body request: Token.Auth): Observable<Any>

    /**
     * There is no prefix header, and each params entry is appended as a query parameter.
     */
    @ErrorClass
    @Headers("VLI-Version: v5", "VLI-Localize: true")
    @GET("users")
    fun getUserProfileV5(@QueryMap params: Map<String, String>): Observable<UserProfile>

    @ErrorClass
    @Headers("VLI-Version: v3", "VLI-Localize: true", "VLI-Prefix: /api/v3/user-service")
    @POST("devices/{deviceId}/update")
    fun updateDevice(@Path("deviceId") deviceId: String, @Body request: com.alsabex.modules.login.api.model.common.DeviceMeta): Observable<Any>

    @ErrorClass
    @Headers("VLI-Version: v4", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @PUT("users/devices")
    fun updateDeviceV4(@Body request: DeviceMeta): Observable<Any>


    @ErrorClass
    @Headers("VLI-Version: v6", "VLI-Localize: true")
    @GET("users?include_telco=true")
    fun getUserProfileV6WithTelco(@QueryMap params: Map<String, String>): Observable<UserProfile>

    @ErrorClass
    @Headers("VLI-Version: v5", "VLI-Localize: true", "VLI-Prefix: /api/v3/user-service")
    @PUT("users/notification-preferences")
    fun notificationPreference(@Body request: NotificationInfoReq): Observable<ResponseBody>

    @ErrorClass(errorClass = 3)
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    /**
     * APP is a fixed path segment, shared with updateAnalyticPref.
     */
    @GET("users/analytics-preferences/APP")
    fun getAnalyticPref(): Observable<ConsentManagementResp>

    @ErrorClass
    @Headers("VLI-Version: v5", "VLI-Localize: true",
            "VLI-Prefix: /api/v3/user-service")
    @PUT("users/analytics-preferences/APP")
    fun updateAnalyticPref(@Body request: ConsentRequest2): Observable<ResponseBody>
}
