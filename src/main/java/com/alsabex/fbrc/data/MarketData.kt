/*
 * Carries two tab URLs between Android components as a Parcelable, writing tab1Url and then
 * tab2Url and reading them back in that same order.
 */
package com.alsabex.fbrc.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MarketData(
    val tab1Url: String,
    val tab2Url: String
) :Parcelable{
    /**
     * The field order must match writeToParcel. A null string read here throws on the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tab1Url)
        parcel.writeString(tab2Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketData> {
        override fun createFromParcel(parcel: Parcel): MarketData {
            return MarketData(parcel)
        }

        override fun newArray(size: Int): Array<MarketData?> {
            return arrayOfNulls(size)
        }
    }
}
