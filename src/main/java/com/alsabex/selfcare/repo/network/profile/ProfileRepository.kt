package com.alsabex.selfcare.repo.network.profile

import com.alsabex.modules.login.api.model.user.UserProfile
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.network.profile.ProfileApi
import com.alsabex.selfcare.network.profile.data.SetProfileImageResponse
import com.alsabex.selfcare.util.UiUtils2
import flags.LoginFlags
import io.reactivex.Single
import io.reactivex.Observable
import account.AccountService
import com.alsabex.modules.login.api.model.login.Token
import session.SessionStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.otp.OtpRequest
import app.auth.model.OtpGenerate
import provider.UserInfoProvider
import java.io.File

class ProfileRepository(
    private val profileApi: ProfileApi,
    internal val loginFlags: LoginFlags,
    internal val loginPreferences: SessionStore,
    private val loginDataProvider: AccountService,
    val userService: UserService,
    val userPreferences: UserPreferences,
    internal val userInfoProvider: UserInfoProvider,
    internal val multiLinePreferences: MultiLinePreferences
) {

    companion object

    fun getAuthenticateToken(
        requestId: String?,
        otpCode: String
    ): Observable<Token> {
        // The request id given wins over the one stored by sendOtp.
        // The token is stored before it is passed on, so anything downstream of this call
        // already sees it saved.
        return Observable.just(otpCode)
            .map(BuildLoginRequest(this, requestId))
            .flatMap(LogAndAuthenticate(this))
            .map(StoreLoginToken(this))
    }

    fun getUserProfileDetails(): Observable<UserProfile> {
        // The names, e-mail, session values and lines are rewritten on every profile fetch.
        return userService.getUserProfileV6WithTelco(emptyMap())
            .map(StoreUserProfile(this))
    }

    /** The profile fetch under the property name its Kotlin readers use. */
    val userProfileDetails: Observable<UserProfile> @JvmName("userProfileDetailsValue") get() = getUserProfileDetails()

    fun getOtpCode(value: String?): Observable<Boolean> {
        // Looks up the code of the request id [value] (check-otp); its result is replaced by true,
        // and errors (a missing code among them) pass through.
        return Observable.just(value.orEmpty())
            .flatMap(FetchOtpCode(this))
            .map(ExtractOtpCode)
            .map { true }
    }

    fun sendOtp(otpRequest: OtpRequest): Observable<OtpGenerate> {
        // The request id and its expiry are stored before emitting, so a later call replaces them.
        return userService.sendOtpV5(otpRequest).map(SendOtpHandler(this))
    }

    fun resendOtp(otpRequest: OtpRequest): Observable<OtpGenerate> {
        // Overwrites the request id stored by sendOtp under the same key.
        return userService.resendOtpV5(otpRequest).map(ResendOtpHandler(this))
    }


    fun setProfileImage(profileFile: File?): Single<String?> {
        // A null file means delete the current image, and success emits an empty string.
        return if (profileFile == null) {
            // run delete image
            profileApi.deleteProfileImage().compose(UiUtils2.retryPolicy(0L))
                .map { "" }
        } else {
            val requestFile = profileFile.asRequestBody("image".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                "picture", profileFile.name,
                requestFile
            )
            profileApi.setProfileImage(body).compose(UiUtils2.retryPolicy(0L))
                .map { (it as SetProfileImageResponse).fileId.orEmpty() }
        }
    }
}
