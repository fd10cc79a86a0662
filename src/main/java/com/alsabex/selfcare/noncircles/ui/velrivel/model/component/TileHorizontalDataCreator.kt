/*
 * Rebuilds TileHorizontalComponent.Data from a Parcel as a default instance that takes no values
 * from the Parcel.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileHorizontalDataCreator : Parcelable.Creator<TileHorizontalComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileHorizontalComponent.Data {
        // Reads one int only to move the Parcel position past it; its value is ignored.
        parcel.readInt()
        return TileHorizontalComponent.Data()
    }

    override fun newArray(size: Int): Array<TileHorizontalComponent.Data?> {
        return arrayOfNulls(size)
    }
}
