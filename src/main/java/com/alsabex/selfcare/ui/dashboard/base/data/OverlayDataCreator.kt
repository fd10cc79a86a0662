/*
 * Reads the image URL, the deep link and the dismissible flag in write order; both strings must be
 * non-null, and any non-zero int means dismissible.
 */
package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable

class OverlayDataCreator : Parcelable.Creator<CardAction.OverlayData> {
    override fun createFromParcel(parcel: Parcel): CardAction.OverlayData =
        CardAction.OverlayData(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<CardAction.OverlayData?> = arrayOfNulls(size)

}
