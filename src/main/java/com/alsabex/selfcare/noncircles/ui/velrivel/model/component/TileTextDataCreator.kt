package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileTextDataCreator : Parcelable.Creator<TileText.Data> {
    override fun createFromParcel(parcel: Parcel): TileText.Data {
        // Skips the one int stored for this field-less Data, keeping the parcel position aligned.
        parcel.readInt()
        return TileText.Data()
    }

    override fun newArray(size: Int): Array<TileText.Data?> {
        return arrayOfNulls(size)
    }
}
