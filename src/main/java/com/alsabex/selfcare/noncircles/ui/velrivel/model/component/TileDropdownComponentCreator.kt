/*
 * Rebuilds a TileDropdownComponent from a Parcel by reading an int flag, then Data through
 * Data.CREATOR only when the flag is nonzero. A zero flag gives null data.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileDropdownComponentCreator : Parcelable.Creator<TileDropdownComponent> {
    override fun createFromParcel(parcel: Parcel): TileDropdownComponent {
        val data =
            if (parcel.readInt() == 0) null else TileDropdownComponent.Data.CREATOR.createFromParcel(
                parcel
            )
        return TileDropdownComponent(
            data = data
        )
    }

    override fun newArray(size: Int): Array<TileDropdownComponent?> {
        return arrayOfNulls(size)
    }
}
