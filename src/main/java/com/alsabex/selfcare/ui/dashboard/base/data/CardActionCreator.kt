/*
 * Rebuilds a CardAction by reading values in the order CardAction.writeToParcel writes them: the
 * type name, then six flag-and-payload pairs. Named arguments are evaluated in source order, so
 * each readInt is consumed just before its payload. A 0 flag yields null, and any other value
 * hands the parcel to that payload's creator.
 */
package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable

class CardActionCreator : Parcelable.Creator<CardAction> {

    override fun createFromParcel(parcel: Parcel): CardAction =

        CardAction(
            type = CardAction.Type.valueOf(parcel.readString()!!),

            deepLinkInfo = if (parcel.readInt() == 0) null else CardAction.DeepLinkInfo.CREATOR.createFromParcel(
                parcel
            ),

            shareOnIG = if (parcel.readInt() == 0) null else CardAction.ShareOnIG.CREATOR.createFromParcel(
                parcel
            ),

            redirectionLinkInfo = if (parcel.readInt() == 0) null else CardAction.RedirectionLinkInfo.CREATOR.createFromParcel(
                parcel
            ),

            popupInfo = if (parcel.readInt() == 0) null else CardAction.PopupInfo.CREATOR.createFromParcel(
                parcel
            ),

            popup = if (parcel.readInt() == 0) null else CardAction.PopupInfo.CREATOR.createFromParcel(
                parcel
            ),
            overlayData = if (parcel.readInt() == 0) null else CardAction.OverlayData.CREATOR.createFromParcel(
                parcel
            )
        )

    override fun newArray(size: Int): Array<CardAction?> = arrayOfNulls(size)
}
