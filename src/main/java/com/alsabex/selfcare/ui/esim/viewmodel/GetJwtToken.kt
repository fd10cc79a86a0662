/*
 * Signs a JWT with RS256 using a private key from a bundled BKS key store, or from the Android key
 * store as a fallback. It stores the token in loadingLiveData, and a launched coroutine reads it
 * back as the activation code for lpaManager and LoginApi.loginGet2. If building the token fails,
 * a failed create_jwt_token event is tracked and the token becomes an empty string, so the login
 * step still runs.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.alsabex.selfcare.R
import com.alsabex.selfcare.repo.esiminstall.EsimAuthCallback
import com.alsabex.selfcare.repo.esiminstall.EsimRepositoryImpl
import config.AppConfig
import app.crashreport.CrashlyticsInstance
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.Security
import java.util.Date
import kotlinx.coroutines.launch
import logging.Logger2
import app.login.api.LoginApi
import request.AuthRequest
import request.AuthRequestCallback

internal fun EsimInstallationViewModel.getJwtToken() {
    // This cast sits outside the try, so any other repository implementation throws
    // ClassCastException here.
    val repositoryImpl = repository as EsimRepositoryImpl
    val jwtToken: String? = try {
        val charset: Charset = StandardCharsets.UTF_8
        // AppConfig holds the alias and password Base64 encoded, and they are decoded to UTF-8
        // text here; the password opens both the store and the key entry.
        val base64DecodePass: String = String(
            Base64.decode(
                AppConfig.ESIM_PROD_ALIAS.toByteArray(Charset.forName(charset.name())), Base64.NO_WRAP
            ), charset
        )
        val base64DecodePwd: String = String(
            Base64.decode(
                AppConfig.ESIM_PROD_PWD.toByteArray(Charset.forName(charset.name())), Base64.NO_WRAP
            ), charset
        )
        // This sets the process-wide default key store type, not only the instance created below.
        Security.setProperty("keystore.type", "BKS")
        val keyStore: KeyStore = KeyStore.getInstance("BKS")
        val input: InputStream =
            repositoryImpl.context.resources.openRawResource(R.raw.revised_production)
        input.use { keyStore.load(it, base64DecodePwd.toCharArray()) }
        var key: PrivateKey? = keyStore.getKey(
            base64DecodePass, base64DecodePwd.toCharArray()
        ) as? PrivateKey
        // Falls back to the Android key store when the bundled one holds no private key for the alias
        if (key == null) {
            val androidKeyStore = KeyStore.getInstance("AndroidKeyStore")
            androidKeyStore.load(null)
            // Android key store entries take no password, so null is passed here; key can still be
            // null if neither store has the alias.
            key = androidKeyStore.getKey(base64DecodePass, null) as? PrivateKey
        }
        val currentTimeMillis = System.currentTimeMillis()
        // The token stays valid for two hours
        val date: Date = Date(currentTimeMillis + 7200000)
        input.close()

        try {
            // This removes the alias only from this loaded copy, because the store is never
            // written back to the resource.
            if (keyStore.containsAlias(base64DecodePass)) {
                keyStore.deleteEntry(base64DecodePass)
            }
        } catch (e: KeyStoreException) {
            Logger2.logger.e(e);
        }

        // The success event is tracked before signing, so if compact throws, both this event and
        // the failed one are recorded.
        trackAnalyticsEvent("create_jwt_token", "success", null, null, null, "Creation done")

        Jwts.builder().setIssuedAt(Date(currentTimeMillis)).setExpiration(date)
            .signWith(key, SignatureAlgorithm.RS256).compact()

    } catch (e: Exception) {
        trackAnalyticsEvent("create_jwt_token", "failed", null, null, null, e.message ?: "")
        e.printStackTrace()
        e.cause?.let { CrashlyticsInstance.getInstance().recordException(it); }
        ""
    }

    // The try yields either the compact string or an empty string, so this check never skips the
    // login.
    if (jwtToken != null) {
        // Setting value requires the main thread, so this function must be called there.
        loadingLiveData.value = jwtToken

        viewModelScope.launch {

            // Without an LPA manager, the coroutine ends and no login is attempted.
            val sdk = lpaManager ?: return@launch
            val activationCodeValue = loadingLiveData.value ?: ""
            val callback = EsimAuthCallback(this@getJwtToken, repositoryImpl)

            sdk.activationCode = activationCodeValue

            val settings: AuthRequest = sdk.settings
            val authService: LoginApi = LoginApi(settings.client)
            // Hands the login result back to the LPA manager together with the repository callback
            val requestCallback = AuthRequestCallback(settings) { result ->
                sdk.onLoginResult(result, callback)
            }

            try {
                authService.loginGet2(
                    settings.userId,
                    settings.authToken,
                    activationCodeValue,
                    settings.deviceId,
                    requestCallback
                )
            } catch (e: java.lang.Exception) {

                // Exceptions thrown by loginGet2 are handled through the same callback that
                // receives its results.
                requestCallback.onError(e)
            }

        }
    }
}
