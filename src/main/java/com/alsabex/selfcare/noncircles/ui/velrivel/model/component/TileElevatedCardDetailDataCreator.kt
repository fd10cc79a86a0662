/*
 * Rebuilds a DetailData from a Parcel by reading title, then icon, then an optional serialized
 * Action for iconAction, in that fixed order.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action

@Suppress("UNCHECKED_CAST")
object TileElevatedCardDetailDataCreator :
    Parcelable.Creator<TileElevatedCardDetailListComponent.DetailData> {
    override fun createFromParcel(parcel: Parcel): TileElevatedCardDetailListComponent.DetailData {
        // Either string may be null, and the nullable cast lets a null iconAction through without
        // failing.
        return TileElevatedCardDetailListComponent.DetailData(
            title = parcel.readString(),
            icon = parcel.readString(),
            iconAction = parcel.readSerializable() as Action?
        )
    }

    override fun newArray(size: Int): Array<TileElevatedCardDetailListComponent.DetailData?> {
        return arrayOfNulls(size)
    }
}
