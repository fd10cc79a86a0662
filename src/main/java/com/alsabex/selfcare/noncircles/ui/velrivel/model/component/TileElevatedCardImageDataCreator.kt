package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileElevatedCardImageDataCreator :
    Parcelable.Creator<TileElevatedCardImageComponent.Data> {
    /**
     * image is read before link; swapping them would exchange the two values.
     */
    override fun createFromParcel(parcel: Parcel) = TileElevatedCardImageComponent.Data(
        image = parcel.readString(),
        link = parcel.readString()
    )

    override fun newArray(size: Int): Array<TileElevatedCardImageComponent.Data?> {
        return arrayOfNulls(size)
    }
}
