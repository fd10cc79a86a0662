/*
 * Rebuilds a TileImageComponent in the order its writeToParcel uses: a presence int, then Data
 * read through Data.CREATOR.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TileImageComponentCreator : Parcelable.Creator<TileImageComponent> {
  override fun createFromParcel(parcel: Parcel): TileImageComponent {
    // Flag 0 leaves data null and reads nothing further.
    return TileImageComponent(
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
          TileImageComponent.Data.CREATOR
            .createFromParcel(parcel)
        }
    )
  }

  override fun newArray(size: Int): Array<TileImageComponent?> {
    return arrayOfNulls(size)
  }
}
