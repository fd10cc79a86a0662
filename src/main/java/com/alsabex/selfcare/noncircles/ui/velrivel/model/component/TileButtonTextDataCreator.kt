package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileButtonTextDataCreator : Parcelable.Creator<TileButtonTextComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileButtonTextComponent.Data {
        // Discards the one int written for this Data, then reads the title written after it.
        parcel.readInt()
        return TileButtonTextComponent.Data().also { it.title = parcel.readString() ?: "" }
    }

    override fun newArray(size: Int): Array<TileButtonTextComponent.Data?> {
        return arrayOfNulls(size)
    }
}
