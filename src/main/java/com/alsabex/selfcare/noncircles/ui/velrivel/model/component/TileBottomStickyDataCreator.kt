/*
 * Rebuilds TileBottomStickyComponent.Data from a Parcel by reading an optional button and then an
 * optional buttonText, each behind its own int presence flag.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileBottomStickyDataCreator : Parcelable.Creator<TileBottomStickyComponent.Data> {
    /**
     * The order is fixed: button's flag and fields come first, so buttonText's flag is read only
     * after button has consumed its bytes.
     */
    override fun createFromParcel(parcel: Parcel) = TileBottomStickyComponent.Data(
        button = if (parcel.readInt() == 0) null else TileButtonComponent.CREATOR.createFromParcel(
            parcel
        ),
        buttonText = if (parcel.readInt() == 0) null else TileButtonTextComponent.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun newArray(size: Int): Array<TileBottomStickyComponent.Data?> {
        return arrayOfNulls(size)
    }
}
