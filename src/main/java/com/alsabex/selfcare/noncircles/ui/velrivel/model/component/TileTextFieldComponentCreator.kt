/*
 * Rebuilds a TileTextFieldComponent from a Parcel: an int flag, then Data through Data.CREATOR
 * only when the flag is nonzero, and null data otherwise.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileTextFieldComponentCreator : Parcelable.Creator<TileTextFieldComponent> {
    override fun createFromParcel(parcel: Parcel): TileTextFieldComponent {
        val data =
            if (parcel.readInt() == 0) null else TileTextFieldComponent.Data.CREATOR.createFromParcel(
                parcel
            )
        return TileTextFieldComponent(

            data = data
        )
    }

    override fun newArray(size: Int): Array<TileTextFieldComponent?> {
        return arrayOfNulls(size)
    }
}
