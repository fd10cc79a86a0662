/*
 * Defines the Gson-mapped models for authentication: the Token response that holds parsed JWTs,
 * plus nested bodies for OTP, social and refresh requests and an auth result wrapper. Both JWT
 * properties of Token go through JWTTypeAdapter. On read it turns the JSON string into a JWT and
 * rejects any token whose issuer claim does not match the expected value. On write it emits the
 * encoded token string.
 */
package com.alsabex.modules.login.api.model.login

import androidx.annotation.Keep
import com.auth0.android.jwt.JWT
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * JWT token associated with user authentication.
 *
 * @property token auth token (JWT token)
 * */
@Keep
data class Token(
    @SerializedName("auth_token")
    @JsonAdapter(JWTTypeAdapter::class)
    val token: JWT,

    @SerializedName("accessToken")
    @JsonAdapter(JWTTypeAdapter::class)
    val accessToken: JWT?,

    @SerializedName("first_login")
    val isFirstLogin: Boolean,
) {

    /**
     * This is the credential block that LoginRequest carries as mobile_auth or email_auth. Only
     * authId is required, and the other fields default to null.
     */
    @Keep
    data class Auth(
        @SerializedName("auth_id")
        var authId: String,

        @SerializedName("otp_code")
        var otpCode: String? = null,

        @SerializedName("device_id")
        var deviceId: String? = null,

        @SerializedName("google_auth")
        var googleAuth: String? = null,

        @SerializedName("requestId")
        var requestId: String? = null
    ) {
        companion object
    }

    /**
     * loginMode is the only property with a default, so a caller that builds this type without
     * naming a mode sends MOBILE_OTP.
     */
    @Keep
    data class Refresh(
        @SerializedName("auth_token")
        val authToken: String,

        @SerializedName("device_id")
        val deviceId: String,

        @SerializedName("login_mode")
        val loginMode: String = "MOBILE_OTP"
    )

    /**
     * Every field is nullable but has no default, so each argument must be passed explicitly, even
     * when it is null.
     */
    @Keep
    data class SocialAuth(
        @SerializedName("access_token")
        var accessToken: String?,

        @SerializedName("id_token")
        var idToken: String?,

        @SerializedName("authorization_code")
        var authorizationCode: String?,

        @SerializedName("provider")
        var provider: String?,

        @SerializedName("redirect_uri")
        var redirectUri: String?
    )

    @Keep
    data class AuthResult(
        @SerializedName("requestId")
        val requestId: String,

        @SerializedName("expiresIn")
        val expiresIn: Int
    )

    /**
     * Wraps a success flag together with the AuthResult found under the result key.
     */
    @Keep
    data class AuthCl(
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("result")
        val result: AuthResult
    )

    @Keep
    class JWTTypeAdapter : TypeAdapter<JWT>() {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): JWT {
            if (!reader.hasNext()) {
                throw JsonSyntaxException("JWT token must not be null!")
            }
            // The JWT constructor parses the raw string here, so a malformed token fails before
            // the issuer is ever checked.
            val jwt = JWT(reader.nextString())
            // Only tokens issued by our own backend are accepted
            if ("circles" != jwt.issuer) {
                // A token with no iss claim has a null issuer, which also fails the comparison.
                // SecurityException is not a JsonParseException, so code that catches only Gson
                // parse errors will not see it.
                throw SecurityException("JWT issuer is invalid")
            }
            return jwt
        }

        /**
         * Writes the encoded token through JWT.toString. A null value raises JsonParseException
         * instead of writing a JSON null.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: JWT?) {
            if (value == null) {
                throw JsonParseException("JWT token must not be null!")
            }
            writer.value(value.toString())
        }

    }
}
