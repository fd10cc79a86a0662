package com.alsabex.api.model.shop

import android.os.Parcelable
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null; buttonName is private yet is still filled by Gson and written to
 * the Parcel.
 */
@Parcelize
data class MultilinePopup(
        @SerializedName("TelcoLineDetails") val telcoLineDetails: TelcoInfo? = null,
        @SerializedName("title") val title: String ? = null,
        @SerializedName("buttonName") private val buttonName: String ? = null
) : Parcelable
