/*
 * Rebuilds a TileButtonTextComponent from a Parcel: first its Data, read with no presence flag,
 * then an optional serialized Action.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action

@Suppress("UNCHECKED_CAST")
object TileButtonTextComponentCreator : Parcelable.Creator<TileButtonTextComponent> {
    override fun createFromParcel(parcel: Parcel): TileButtonTextComponent {
        // Unlike TileButtonComponent, no flag comes before Data here. The nullable cast lets a
        // null Action through.
        return TileButtonTextComponent(
            data = TileButtonTextComponent.Data.CREATOR.createFromParcel(
                parcel
            ),
            action = parcel.readSerializable() as Action?
        )
    }

    override fun newArray(size: Int): Array<TileButtonTextComponent?> {
        return arrayOfNulls(size)
    }
}
