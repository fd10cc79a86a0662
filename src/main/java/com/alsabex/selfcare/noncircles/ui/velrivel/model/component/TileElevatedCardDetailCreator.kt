/*
 * Rebuilds one Detail of a TileElevatedCardDetailListComponent from a Parcel as two optional
 * DetailData entries. Each entry has its own int presence flag, and both are decoded by
 * DetailData.CREATOR.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileElevatedCardDetailCreator :
    Parcelable.Creator<TileElevatedCardDetailListComponent.Detail> {
    override fun createFromParcel(parcel: Parcel): TileElevatedCardDetailListComponent.Detail {
        // The first entry becomes detail and the second becomes value. For example, flags 1 then 0
        // give a Detail whose value is null.
        val detailOne =
            if (parcel.readInt() == 0) {
                null
            }
            else {
                TileElevatedCardDetailListComponent.DetailData.CREATOR.createFromParcel(parcel)
            }

        val detailTwo =
            if (parcel.readInt() == 0) {
                null
            }
            else {
                TileElevatedCardDetailListComponent.DetailData.CREATOR.createFromParcel(parcel)
            }

        return TileElevatedCardDetailListComponent.Detail(
            detail = detailOne,
            value = detailTwo
        )
    }

    override fun newArray(size: Int): Array<TileElevatedCardDetailListComponent.Detail?> {
        return arrayOfNulls(size)
    }
}
