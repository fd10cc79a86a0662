/*
 * Rebuilds a TileBottomStickyComponent from a Parcel and hands the nested Data to Data.CREATOR.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileBottomStickyComponentCreator : Parcelable.Creator<TileBottomStickyComponent> {
    override fun createFromParcel(parcel: Parcel): TileBottomStickyComponent {
        // A zero flag means data was written as null. Any other value means Data's fields follow
        // at this position.
        val data =
            if (parcel.readInt() == 0) null else TileBottomStickyComponent.Data.CREATOR.createFromParcel(
                parcel
            )
        return TileBottomStickyComponent(data)
    }

    override fun newArray(size: Int): Array<TileBottomStickyComponent?> {
        return arrayOfNulls(size)
    }
}
