/*
 * Reads the image URL, then the format, in write order, keeping each nullable, so a null written
 * by ShareOnIG comes back as null.
 */
package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable

class ShareOnIgCreator : Parcelable.Creator<CardAction.ShareOnIG> {

    override fun createFromParcel(parcel: Parcel): CardAction.ShareOnIG =

        CardAction.ShareOnIG(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<CardAction.ShareOnIG?> = arrayOfNulls(size)
}
