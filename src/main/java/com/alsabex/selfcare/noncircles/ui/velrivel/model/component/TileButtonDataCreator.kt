/*
 * Rebuilds TileButtonComponent.Data from a Parcel by reading one string, which may be null, and
 * passing it to the constructor.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileButtonDataCreator : Parcelable.Creator<TileButtonComponent.Data> {
    override fun createFromParcel(parcel: Parcel) = TileButtonComponent.Data(
        parcel.readString()
    )

    override fun newArray(size: Int): Array<TileButtonComponent.Data?> {
        return arrayOfNulls(size)
    }
}
