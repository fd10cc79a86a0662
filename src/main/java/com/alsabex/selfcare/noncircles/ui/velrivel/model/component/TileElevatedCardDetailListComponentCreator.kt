/*
 * Rebuilds a TileElevatedCardDetailListComponent from a Parcel; its only field is an optional
 * Data.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileElevatedCardDetailListComponentCreator :
    Parcelable.Creator<TileElevatedCardDetailListComponent> {
    override fun createFromParcel(parcel: Parcel): TileElevatedCardDetailListComponent {
        // With a nonzero flag, Data.CREATOR reads the detail list that follows. With a zero flag,
        // data stays null and nothing more is read.
        val data =
            if (parcel.readInt() == 0) null else TileElevatedCardDetailListComponent.Data.CREATOR.createFromParcel(
                parcel
            )
        return TileElevatedCardDetailListComponent(
            data = data
        )
    }

    override fun newArray(size: Int): Array<TileElevatedCardDetailListComponent?> {
        return arrayOfNulls(size)
    }
}
