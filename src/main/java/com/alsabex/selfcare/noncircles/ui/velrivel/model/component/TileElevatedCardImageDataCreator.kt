package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileElevatedCardImageDataCreator :
    Parcelable.Creator<TileElevatedCardImageComponent.Data> {
    /**
     * title is read before imageURL; swapping them would exchange the two values.
     */
    override fun createFromParcel(parcel: Parcel) = TileElevatedCardImageComponent.Data(
        title = parcel.readString()!!,
        imageURL = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<TileElevatedCardImageComponent.Data?> {
        return arrayOfNulls(size)
    }
}
