package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.dashboard.telco.repo.pojo.response.base.BaseAction

class PopupInfoCreator : Parcelable.Creator<CardAction.PopupInfo> {

    /**
     * The nine strings, the button, the type and the enabled flag, in the order the writer uses.
     */
    override fun createFromParcel(parcel: Parcel): CardAction.PopupInfo = CardAction.PopupInfo(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readSerializable() as BaseAction.Button?, parcel.readString(),
        parcel.readInt() == 1
    )

    override fun newArray(size: Int): Array<CardAction.PopupInfo?> = arrayOfNulls(size)
}
