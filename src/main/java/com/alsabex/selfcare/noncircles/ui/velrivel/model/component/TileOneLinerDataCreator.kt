/*
 * Consumes one int from a Parcel and returns a new TileOneLinerComponent.Data whose fields keep
 * their defaults.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TileOneLinerDataCreator :
  Parcelable.Creator<TileOneLinerComponent.Data> {
  override fun createFromParcel(parcel: Parcel): TileOneLinerComponent.Data {
    // Read only to step the Parcel past it.
    parcel.readInt()
    return TileOneLinerComponent.Data()
  }

  override fun newArray(size: Int): Array<TileOneLinerComponent.Data?> {
    return arrayOfNulls(size)
  }
}
