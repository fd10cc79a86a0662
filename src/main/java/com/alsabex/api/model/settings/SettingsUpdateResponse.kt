/*
 * Models the reply to a settings update: a request id, a status string and the setting option
 * involved, given by account number, setting and value.
 */
package com.alsabex.api.model.settings

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingsUpdateResponse(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("setting_option") val settingOptionItem: SettingOptionItem,
    @SerializedName("status") val status: String
) {
    @Keep
    data class SettingOptionItem(
        @SerializedName("account_number") val accountNumber: String,
        @SerializedName("setting") val setting: String,
        @SerializedName("value") val value: String
    )
}
