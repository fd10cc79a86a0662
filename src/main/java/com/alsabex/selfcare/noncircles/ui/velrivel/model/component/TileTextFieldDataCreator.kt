package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileTextFieldDataCreator : Parcelable.Creator<TileTextFieldComponent.Data> {
    /**
     * Reads value, then placeholder, then a presence flag; a zero flag leaves validator null
     * and reads nothing more.
     */
    override fun createFromParcel(parcel: Parcel) = TileTextFieldComponent.Data(
        value = parcel.readString(),
        placeholder = parcel.readString(),
        validator = if (parcel.readInt() == 0) null else TileTextFieldComponent.Validator.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun newArray(size: Int): Array<TileTextFieldComponent.Data?> {
        return arrayOfNulls(size)
    }
}
