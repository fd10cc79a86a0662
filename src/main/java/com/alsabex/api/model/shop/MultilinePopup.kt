/*
 * Holds a popup's line details, title and button label as Gson reads them from JSON, and lets the
 * object travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel work as a
 * pair that writes and reads the three fields in the same order.
 */
package com.alsabex.api.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.google.gson.annotations.SerializedName

data class MultilinePopup(
        @SerializedName("TelcoLineDetails") val telcoLineDetails: TelcoInfo? = null,
        @SerializedName("title") val title: String ? = null,
        @SerializedName("buttonName") private val buttonName: String ? = null
) : Parcelable {
    // Written by hand: the build has no Parcelize compiler plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(telcoLineDetails, flags)
        parcel.writeString(title)
        parcel.writeString(buttonName)
    }

    companion object CREATOR : Parcelable.Creator<MultilinePopup> {
        /**
         * Reads back in the order writeToParcel wrote: the nested TelcoInfo with its class loader,
         * then title, then buttonName. Changing the order on one side only would put values into
         * the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): MultilinePopup = MultilinePopup(
            parcel.readParcelable(TelcoInfo::class.java.classLoader),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MultilinePopup?> = arrayOfNulls(size)
    }
}
