/*
 * Rebuilds TileHeaderCenterComponent.Data from a Parcel by reading one string, possibly null, as
 * its title.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileHeaderCenterDataCreator : Parcelable.Creator<TileHeaderCenterComponent.Data> {
    override fun createFromParcel(parcel: Parcel) = TileHeaderCenterComponent.Data(
        title = parcel.readString()
    )

    override fun newArray(size: Int): Array<TileHeaderCenterComponent.Data?> {
        return arrayOfNulls(size)
    }
}
