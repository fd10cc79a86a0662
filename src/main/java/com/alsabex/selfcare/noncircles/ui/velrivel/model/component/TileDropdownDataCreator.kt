package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileDropdownDataCreator : Parcelable.Creator<TileDropdownComponent.Data> {
    /**
     * createStringArrayList returns null when the stored length is negative, so options may be null.
     */
    override fun createFromParcel(parcel: Parcel) = TileDropdownComponent.Data(
        selectedValue = parcel.readString(),
        placeholder = parcel.readString(),
        options = parcel.createStringArrayList()
    )

    override fun newArray(size: Int): Array<TileDropdownComponent.Data?> {
        return arrayOfNulls(size)
    }
}
