/*
 * Rebuilds a TileElevatedCardImageComponent from a Parcel by reading an int flag and, only when it
 * is nonzero, the image Data through Data.CREATOR.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileElevatedCardImageComponentCreator :
    Parcelable.Creator<TileElevatedCardImageComponent> {
    override fun createFromParcel(parcel: Parcel): TileElevatedCardImageComponent {
        // A zero flag leaves data null and consumes nothing further.
        val data =
            if (parcel.readInt() == 0) null else TileElevatedCardImageComponent.Data.CREATOR.createFromParcel(
                parcel
            )
        return TileElevatedCardImageComponent(
            data = data
        )
    }

    override fun newArray(size: Int): Array<TileElevatedCardImageComponent?> {
        return arrayOfNulls(size)
    }
}
