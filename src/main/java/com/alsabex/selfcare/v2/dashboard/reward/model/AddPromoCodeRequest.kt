/*
 * Carries a promo code and a preview flag, which Gson maps to "code" and "preview", and moves
 * through a Parcel: the code is written first, then the flag, and CREATOR reads them back in that
 * order.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AddPromoCodeRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("preview")
    val preview: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The flag travels as 1 or 0, and the reader takes any nonzero int as true.
        parcel.writeInt(if (preview) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddPromoCodeRequest> {
        override fun createFromParcel(parcel: Parcel): AddPromoCodeRequest {
            return AddPromoCodeRequest(
                code = parcel.readString()!!,
                preview = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddPromoCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
