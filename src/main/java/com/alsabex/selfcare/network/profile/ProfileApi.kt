/*
 * Retrofit POST calls that change the profile picture, email and nickname; each returns an RxJava
 * Single, so no request is sent until subscription.
 */
package com.alsabex.selfcare.network.profile

import com.alsabex.selfcare.network.profile.data.BaseProfileResponse
import com.alsabex.selfcare.network.profile.data.SetProfileImageResponse

import app.request2.SetNicknameRequest
import app.request2.SetProfileEmailRequest

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfileApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any base URL
     * path, which the three relative paths below keep.
     */
    @Multipart
    @Headers("VLI-Version: v5", "VLI-Localize: true")
    @POST("/users/profile/picture")
    fun setProfileImage(@Part file: MultipartBody.Part): Single<SetProfileImageResponse>

    @POST("v4/cl/en/mobile/profile/image/del/")
    fun deleteProfileImage(): Single<BaseProfileResponse>

    @POST("v4/cl/en/mobile/profile/email/set")
    fun setProfileEmail(@Body emailModel: SetProfileEmailRequest): Single<BaseProfileResponse>

    @POST("v4/cl/en/mobile/profile/details/set")
    fun setNickname(@Body nicknameModel: SetNicknameRequest): Single<BaseProfileResponse>
}
