/*
 * Rebuilds the detail list Data from a Parcel as a count followed by that many Detail records,
 * each decoded by Detail.CREATOR.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileElevatedCardDetailListDataCreator :
    Parcelable.Creator<TileElevatedCardDetailListComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileElevatedCardDetailListComponent.Data {
        // The count sizes the list and drives the loop. A count of 3 reads three Details in order,
        // and 0 gives an empty list.
        val detailsSize = parcel.readInt()
        val list = ArrayList<TileElevatedCardDetailListComponent.Detail>(detailsSize)
        repeat(detailsSize) {
            list.add(TileElevatedCardDetailListComponent.Detail.CREATOR.createFromParcel(parcel))
        }
        return TileElevatedCardDetailListComponent.Data(
            details = list
        )
    }

    override fun newArray(size: Int): Array<TileElevatedCardDetailListComponent.Data?> {
        return arrayOfNulls(size)
    }
}
