/*
 * Rebuilds TileImageComponent.Data from the single image URL string that its writeToParcel wrote;
 * a written null reads back as null.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TileImageDataCreator :
  Parcelable.Creator<TileImageComponent.Data> {
  override fun createFromParcel(parcel: Parcel): TileImageComponent.Data {
    return TileImageComponent.Data(
        parcel.readString()
    )
  }

  override fun newArray(size: Int): Array<TileImageComponent.Data?> {
    return arrayOfNulls(size)
  }
}
