/*
 * Models a disclaimer component of type "tile-disclaimer" whose optional "data" holds one text
 * string. The component and its Data both leave reading a parcel to separate creators, and Data
 * writes just its text.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import velrivel.LoyaltyDisclaimerCreator

class LoyaltyDisclaimer : AbsComponent("tile-disclaimer") {

    @JvmField
    @SerializedName("data")
    var data: Data? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; the data is not parcelled
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    data class Data(
            @SerializedName("text")
            private val text: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The text is the only value written, so a reading creator must take exactly one string
         * back.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = LoyaltyDisclaimerDataCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyDisclaimer> = LoyaltyDisclaimerCreator()
    }
}
