/*
 * Declares the v4 profile calls for deleting or uploading the profile image, setting details and
 * email, and uploading documents. Uploads are multipart and the other writes are form posts. Most
 * calls parse into BaseProfileResponse, while document upload returns the raw response.
 */
package com.alsabex.selfcare.core.api

import io.reactivex.Single
import com.alsabex.selfcare.network.profile.data.BaseProfileResponse
import com.alsabex.selfcare.network.profile.data.SetProfileImageResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileV4Api {

    @POST("profile/image/del")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
    )
    fun deleteProfileImage(): Single<BaseProfileResponse>

    @FormUrlEncoded
    @POST("profile/details/set")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
    )
    /**
     * Because of encoded = true, keys and values are sent exactly as given, so callers must
     * URL-encode them first.
     */
    fun profileDetailsSet(
        @FieldMap(encoded = true) profileOptions: Map<String, String>
    ): Single<BaseProfileResponse>

    @Multipart
    @POST("profile/image/set")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
    )
    fun updateProfileImage(
        @Part file: MultipartBody.Part
    ): Single<SetProfileImageResponse>

    @FormUrlEncoded
    @POST("profile/email/set")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
    )
    /**
     * Both fields are marked encoded, so an email containing characters such as '+' must be
     * escaped by the caller.
     */
    fun updateProfileEmail(
        @Field("email", encoded = true) mEmailAddress: String,
        @Field("uuid", encoded = true) uuid: String
    ): Single<BaseProfileResponse>

    @Multipart
    @POST("profile/doc/{key}/set")
    @Headers(
        "VLI-Version: v4",
        "VLI-Localize: true",
    )
    /**
     * key fills the path segment and is URL-escaped by Retrofit. Non-2xx responses arrive as
     * values, not errors.
     */
    fun profileDocSetApi(
        @Part file: MultipartBody.Part,
        @Path("key") key: String
    ): Single<Response<ResponseBody>>

}
