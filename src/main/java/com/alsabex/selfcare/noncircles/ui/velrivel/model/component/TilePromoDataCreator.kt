package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TilePromoDataCreator : Parcelable.Creator<TilePromoComponent.Data> {
  /**
   * Skips one int and builds a Data whose three fields stay null.
   */
  override fun createFromParcel(parcel: Parcel): TilePromoComponent.Data {
    parcel.readInt()
    return TilePromoComponent.Data()
  }

  override fun newArray(size: Int): Array<TilePromoComponent.Data?> {
    return arrayOfNulls(size)
  }
}
