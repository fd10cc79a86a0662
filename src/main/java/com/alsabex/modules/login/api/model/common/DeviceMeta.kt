/*
 * Holds device details that Gson maps to snake_case JSON keys and Android can pass between
 * components as a Parcelable.
 */
package com.alsabex.modules.login.api.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceMeta(
    @SerializedName("user_id") private val userId: String? = null,
    @SerializedName("device_id") private val deviceId: String? = null,
    @SerializedName("device_token") private val deviceToken: String? = null,
    @SerializedName("token_type") private val tokenType: String? = null,
    @SerializedName("device_type") private val deviceType: String = "Mobile",
    @SerializedName("app_type") private val appType: String = "ecosystem",
    @SerializedName("advertisement_id") private val advertisementId: String? = null
) : Parcelable {
    companion object
}
