/*
 * Rebuilds TileIconGrid.Data as a default instance. The one int read from the Parcel is discarded
 * and only advances the read position.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileIconGridDataCreator : Parcelable.Creator<TileIconGrid.Data> {
    override fun createFromParcel(parcel: Parcel): TileIconGrid.Data {
        parcel.readInt()
        return TileIconGrid.Data()
    }

    override fun newArray(size: Int): Array<TileIconGrid.Data?> {
        return arrayOfNulls(size)
    }
}
