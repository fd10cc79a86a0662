/*
 * Consumes one int from a Parcel and returns a new TileImageCheckBoxComponent.Data with default
 * fields.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TileImageCheckBoxDataCreator :
  Parcelable.Creator<TileImageCheckBoxComponent.Data> {
  override fun createFromParcel(parcel: Parcel): TileImageCheckBoxComponent.Data {
    // The value is dropped; reading it only moves the Parcel position past it.
    parcel.readInt()
    return TileImageCheckBoxComponent.Data()
  }

  override fun newArray(size: Int): Array<TileImageCheckBoxComponent.Data?> {
    return arrayOfNulls(size)
  }
}
