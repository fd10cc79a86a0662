/*
 * Rebuilds TileHorizontalTileComponent.Data as a default instance after consuming one int from the
 * Parcel.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileHorizontalTileDataCreator : Parcelable.Creator<TileHorizontalTileComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileHorizontalTileComponent.Data {
        // The int's value is dropped, and reading it only advances the Parcel position.
        parcel.readInt()
        return TileHorizontalTileComponent.Data()
    }

    override fun newArray(size: Int): Array<TileHorizontalTileComponent.Data?> {
        return arrayOfNulls(size)
    }
}
