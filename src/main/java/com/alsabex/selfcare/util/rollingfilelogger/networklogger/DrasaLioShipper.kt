/*
 * Builds a JSON object of device fields taken from android.os.Build plus the stored user id. The
 * lazy delegate assembles it once, on first access.
 */
package com.alsabex.selfcare.util.rollingfilelogger.networklogger

import android.os.Build
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.google.gson.JsonObject
import config.AppConfig
import logging.RollingTree

class DrasaLioShipper(
    rollingTree: RollingTree,
    private val credPrefs: CredentialsPreferences,
    inAppConfig: AppConfig
) {
    private val appVersion = "rel_prod_att_v1.0.37"
    private val manufacturer = Build.MANUFACTURER
    private val model = Build.MODEL
    private val sdkVersion = Build.VERSION.SDK_INT
    private val osRelease = Build.VERSION.RELEASE

    // Device and user details, built on first use.
    private val common: JsonObject by lazy {
        val obj = JsonObject()
        obj.addProperty("app_version", appVersion)
        obj.addProperty("manufacturer", manufacturer)
        obj.addProperty("model", model)
        obj.addProperty("version", sdkVersion)
        obj.addProperty("version_release", osRelease)
        // The user id is read only when the lazy block first runs, so a later change in the
        // preferences does not reach this object.
        obj.addProperty("userIdentifier", credPrefs.userId)
        obj
    }

    companion object
}
