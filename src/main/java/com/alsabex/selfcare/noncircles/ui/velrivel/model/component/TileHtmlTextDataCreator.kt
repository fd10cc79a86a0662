/*
 * Rebuilds TileHtmlText.Data as a default instance, first reading and discarding one int so the
 * Parcel position moves past it.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileHtmlTextDataCreator : Parcelable.Creator<TileHtmlText.Data> {
    override fun createFromParcel(parcel: Parcel): TileHtmlText.Data {
        parcel.readInt()
        return TileHtmlText.Data()
    }

    override fun newArray(size: Int): Array<TileHtmlText.Data?> {
        return arrayOfNulls(size)
    }
}
