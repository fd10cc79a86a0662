/*
 * Restores a RedirectionLinkInfo from the one screen item id int that its writeToParcel stores,
 * read at the same position.
 */
package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable

class RedirectionLinkInfoCreator :
    Parcelable.Creator<CardAction.RedirectionLinkInfo> {

    override fun createFromParcel(parcel: Parcel): CardAction.RedirectionLinkInfo =
        CardAction.RedirectionLinkInfo(parcel.readInt())

    override fun newArray(size: Int): Array<CardAction.RedirectionLinkInfo?> = arrayOfNulls(size)
}
