/*
 * Rebuilds TileButtonFooterComponent.Data by creating a default instance and setting its title
 * from one string read off the Parcel.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileButtonFooterDataCreator : Parcelable.Creator<TileButtonFooterComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileButtonFooterComponent.Data {
        // A null string becomes an empty title.
        return TileButtonFooterComponent.Data().apply { title = parcel.readString() ?: "" }
    }

    override fun newArray(size: Int): Array<TileButtonFooterComponent.Data?> {
        return arrayOfNulls(size)
    }
}
