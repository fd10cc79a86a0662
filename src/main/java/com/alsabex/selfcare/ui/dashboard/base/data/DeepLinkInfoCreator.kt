/*
 * Reads back the single link string written by DeepLinkInfo.writeToParcel, and throws
 * NullPointerException if that string is null.
 */
package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable

class DeepLinkInfoCreator :
    Parcelable.Creator<CardAction.DeepLinkInfo> {

    override fun createFromParcel(parcel: Parcel): CardAction.DeepLinkInfo =
        CardAction.DeepLinkInfo(parcel.readString()!!)

    override fun newArray(size: Int): Array<CardAction.DeepLinkInfo?> = arrayOfNulls(size)
}
