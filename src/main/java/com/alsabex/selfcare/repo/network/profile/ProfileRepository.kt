package com.alsabex.selfcare.repo.network.profile

import com.alsabex.modules.login.api.model.user.UserProfile
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.network.profile.ProfileApi
import com.alsabex.selfcare.util.UiUtils2
import flags.LoginFlags
import app.rx.c0_2
import io.reactivex.Observable
import login.AccountService
import login.SessionStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.otp.OtpRequest
import app.auth.model.OtpGenerate
import provider.UserInfoProvider
import java.io.File

class ProfileRepository(
    private val profileApi: ProfileApi,
    private val loginFlags: LoginFlags,
    internal val loginPreferences: SessionStore,
    private val loginDataProvider: AccountService,
    val userService: UserService,
    val userPreferences: UserPreferences,
    private val userInfoProvider: UserInfoProvider,
    private val multiLinePreferences: MultiLinePreferences
) {

    companion object

    fun getAuthenticateToken(
        password: String?,
        otpCode: String
    ): Observable<AuthenticateToken> {
        return Observable.just(otpCode)
            .map { code -> loginDataProvider.negotiateSessionToken(password, code) }
            .flatMap { userService.authAuthenticateToken(it) }
            .map {
                // The token is stored before it is passed on, so anything downstream of this call
                // already sees it saved.
                loginPreferences.saveAccessToken(it.accessToken)
                it
            }
    }

    fun getUserProfileDetails(): Observable<UserProfile> {
        return userService.getUserProfileV6WithTelco(emptyMap())
            .map {
                // The flags are rewritten on every profile fetch.
                loginFlags.isEsimProfileCreated =
                    it.status.name == AppConstants.PROFILE_CREATED || it.status.name == ""
                userInfoProvider.shouldSeePhoneBook =
                    !it.accountExists || it.status.name == AppConstants.PROFILE_CREATED || it.status.name == AppConstants.ACTIVE
                userInfoProvider.isProfileComplete = it.isProfileComplete
                // Multiline preferences are written only when the profile has a default multiline
                // plan; otherwise earlier values stay as they were.
                if (it.isMultilineDefaultPlan) {
                    multiLinePreferences.isMultilineExist = true
                    multiLinePreferences.defaultMultilineId = it.defaultPlanId
                    multiLinePreferences.shouldShowProrationScreenOnPlanChange = it.shouldShowProrationScreenOnSignup
                }
                loginFlags.isProrationSkipped = it.skipProration
                it
            }
    }

    fun getOtpCode(value: String?): Observable<Boolean> {
        // Emits exactly one parameter map and then completes, so each subscription sends one OTP
        // request. Its result is replaced by true, and errors pass through.
        return Observable.create<HashMap<String, String>> {
            // The value is treated as an e-mail address when it contains '@', otherwise as a phone number
            val isInUsername = value?.contains("@") == true
            val parameters = HashMap<String, String>()
            if (isInUsername) {
                parameters["email"] = value.orEmpty()
            } else {
                // A null value also lands here and is sent as an empty msisdn.
                parameters["msisdn"] = value.orEmpty()
            }
            parameters["clientId"] = AppConstants.CLIENT_ID
            parameters["clientSecret"] = AppConstants.CLIENT_SECRET
            it.onNext(parameters)
            it.onComplete()
        }
            .flatMap {
                return@flatMap userService.sendOtp(it)
            }
            .map { true }
    }

    fun sendOtp(otpRequest: OtpRequest): Observable<OtpGenerate> {
        return userService.sendOtpV5(otpRequest).map {
            // The token is stored under otpTokenKey before emitting, so a later call replaces it.
            userPreferences.pushProperty(
                UserPreferences.otpTokenKey,
                it.token
            )
            it
        }
    }

    fun resendOtp(otpRequest: OtpRequest): Observable<OtpGenerate> {
        return userService.resendOtpV5(otpRequest).map {
            // Overwrites the token stored by sendOtp under the same key.
            userPreferences.pushProperty(
                UserPreferences.otpTokenKey,
                it.token
            )
            it
        }
    }


    fun setProfileImage(profileFile: File?): c0_2<String?> {
        // A null file means delete the current image, and success emits an empty string.
        return if (profileFile == null) {
            // run delete image
            profileApi.deleteProfileImage().c(UiUtils2.retryPolicy(0L))
                .map { "" }
        } else {
            val requestFile = profileFile.asRequestBody("image".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                "picture", profileFile.name,
                requestFile
            )
            profileApi.setProfileImage(body).c(UiUtils2.retryPolicy(0L))
                .map { "failed" }
        }
    }
}
