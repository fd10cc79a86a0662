package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileVerticalTitleDataCreator : Parcelable.Creator<TileVerticalTitleComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileVerticalTitleComponent.Data {
        // Reads past the one int stored for this Data; its value never affects the result.
        parcel.readInt()
        return TileVerticalTitleComponent.Data()
    }

    override fun newArray(size: Int): Array<TileVerticalTitleComponent.Data?> {
        return arrayOfNulls(size)
    }
}
