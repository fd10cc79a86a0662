/*
 * Bundles an explore URL pair with cookie data so that both can pass between Android components as
 * one Parcelable. Reading must follow the order of writing: preProd, then production, then
 * whatever XAuthCookieData writes.
 */
package com.alsabex.fbrc.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ExploreData(
    val explorerUrl: ExploreURL,
    val xAuthCookieData: XAuthCookieData
): Parcelable{
    @Keep
    data class ExploreURL(
        val preProd: String,
        val production:String
    ): Parcelable{
        /**
         * Reads the fields in the order that writeToParcel wrote them. The !! throws if a null
         * string was stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(preProd)
            parcel.writeString(production)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExploreURL> {
            override fun createFromParcel(parcel: Parcel): ExploreURL {
                return ExploreURL(parcel)
            }

            override fun newArray(size: Int): Array<ExploreURL?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Takes the two URL strings first, then passes the same parcel position to the XAuthCookieData
     * creator, which matches writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        ExploreURL(
            parcel
        ),
        XAuthCookieData.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The order here must match the parcel constructor. Swapping these two calls would make every
     * field read back wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        explorerUrl.writeToParcel(parcel, flags)
        xAuthCookieData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExploreData> {
        override fun createFromParcel(parcel: Parcel): ExploreData {
            return ExploreData(parcel)
        }

        override fun newArray(size: Int): Array<ExploreData?> {
            return arrayOfNulls(size)
        }
    }
}
