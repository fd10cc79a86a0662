/*
 * Rebuilds a TileHeaderCenterComponent from a Parcel: an int presence flag, then the header Data
 * through Data.CREATOR when the flag is nonzero, otherwise null data.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileHeaderCenterComponentCreator : Parcelable.Creator<TileHeaderCenterComponent> {
    override fun createFromParcel(parcel: Parcel): TileHeaderCenterComponent {
        val data =
            if (parcel.readInt() == 0) null else TileHeaderCenterComponent.Data.CREATOR.createFromParcel(
                parcel
            )
        return TileHeaderCenterComponent(
            data = data
        )
    }

    override fun newArray(size: Int): Array<TileHeaderCenterComponent?> {
        return arrayOfNulls(size)
    }
}
