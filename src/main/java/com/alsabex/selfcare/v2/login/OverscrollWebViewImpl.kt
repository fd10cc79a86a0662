/*
 * Holds the context and login-related preferences, and exposes the web plan selection from remote
 * config. If reading remote config throws, the value is parsed with Gson from the web_plan_select
 * entry in the bundled remote config defaults. A null result from either source throws at the
 * trailing !!.
 */
package com.alsabex.selfcare.v2.login

import android.content.Context
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.fbrc.LoginRC
import com.alsabex.fbrc.data.WebPlanSelect
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter
import com.google.gson.Gson
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import mx.wimmx.att.R

class OverscrollWebViewImpl(
    val context: Context,
    val loginPrefs: CredentialsPreferences,
    val localizationPreferences: LocalizationPreferences,
    val telcoUserPreferences: PhoneNumberFormatter)
{
    init {
        androidx.lifecycle.MutableLiveData<Any>()
    }

    /**
     * Created on first access and reused for every later read.
     */
    private val remoteConfig: LoginRC by lazy { FirebaseHelper.create(LoginRC::class.java) }

    val webPlanSelect2: WebPlanSelect get() {
        // Falls back to the bundled defaults when remote config can't provide the value
        return try {
            remoteConfig.webPlanSelect
        } catch (exc: Exception) {
            Gson().fromJson(DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)["web_plan_select"] as String, WebPlanSelect::class.java)
        }!!
    }

    companion object
}
