package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileTextDataCreator : Parcelable.Creator<TileText.Data> {
    override fun createFromParcel(parcel: Parcel): TileText.Data {
        // Reads the title, then the subtitle, in the order Data writes them.
        return TileText.Data().apply {
            title = parcel.readString()
            subtitle = parcel.readString()
        }
    }

    override fun newArray(size: Int): Array<TileText.Data?> {
        return arrayOfNulls(size)
    }
}
