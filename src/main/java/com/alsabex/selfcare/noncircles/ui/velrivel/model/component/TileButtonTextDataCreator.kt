package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileButtonTextDataCreator : Parcelable.Creator<TileButtonTextComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileButtonTextComponent.Data {
        // Discards the one int written for this Data so later reads start in the right place.
        parcel.readInt()
        return TileButtonTextComponent.Data()
    }

    override fun newArray(size: Int): Array<TileButtonTextComponent.Data?> {
        return arrayOfNulls(size)
    }
}
