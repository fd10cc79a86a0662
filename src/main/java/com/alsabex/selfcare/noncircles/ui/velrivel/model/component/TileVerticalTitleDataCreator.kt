/*
 * Rebuilds TileVerticalTitleComponent.Data by filling a default instance with two strings and a
 * serialized BigDecimal from the Parcel.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

object TileVerticalTitleDataCreator : Parcelable.Creator<TileVerticalTitleComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileVerticalTitleComponent.Data {
        // Reads the title, subtitle and amount in the order Data writes them.
        return TileVerticalTitleComponent.Data().apply {
            // A null string falls back to empty text, for both title and subTitle.
            title = parcel.readString() ?: ""
            subTitle = parcel.readString() ?: ""
            // A null BigDecimal keeps the amount the default constructor set instead of assigning
            // null.
            amount = parcel.readSerializable() as BigDecimal? ?: amount
        }
    }

    override fun newArray(size: Int): Array<TileVerticalTitleComponent.Data?> {
        return arrayOfNulls(size)
    }
}
