/*
 * Rebuilds TileActionIconRightComponent.Data from a Parcel by reading one nullable string into its
 * constructor.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TileActionIconRightDataCreator :
  Parcelable.Creator<TileActionIconRightComponent.Data> {
  override fun createFromParcel(parcel: Parcel): TileActionIconRightComponent.Data {
    return TileActionIconRightComponent.Data(
        parcel.readString()
    )
  }

  /**
   * Gives a null-filled array of the requested size.
   */
  override fun newArray(size: Int): Array<TileActionIconRightComponent.Data?> {
    return arrayOfNulls(size)
  }
}
