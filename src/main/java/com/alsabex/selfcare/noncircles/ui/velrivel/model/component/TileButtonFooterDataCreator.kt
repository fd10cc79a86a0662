package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileButtonFooterDataCreator : Parcelable.Creator<TileButtonFooterComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileButtonFooterComponent.Data {
        // The int is read and discarded; Data is rebuilt empty whatever its value.
        parcel.readInt()
        return TileButtonFooterComponent.Data()
    }

    override fun newArray(size: Int): Array<TileButtonFooterComponent.Data?> {
        return arrayOfNulls(size)
    }
}
