/*
 * Rebuilds a TileButtonComponent from a Parcel as an optional Data behind an int flag, followed by
 * a serialized Action.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action

@Suppress("UNCHECKED_CAST")
object TileButtonComponentCreator : Parcelable.Creator<TileButtonComponent> {
    override fun createFromParcel(parcel: Parcel): TileButtonComponent {
        // The Action is read after Data, so Data's creator must consume exactly its own bytes. A
        // null serialized value makes the cast to non-null Action throw.
        return TileButtonComponent(
            data = if (parcel.readInt() == 0) null else TileButtonComponent.Data.CREATOR.createFromParcel(
                parcel
            ),
            action = parcel.readSerializable() as Action
        )
    }

    override fun newArray(size: Int): Array<TileButtonComponent?> {
        return arrayOfNulls(size)
    }
}
