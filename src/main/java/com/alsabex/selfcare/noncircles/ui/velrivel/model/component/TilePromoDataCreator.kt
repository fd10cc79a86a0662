package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class TilePromoDataCreator : Parcelable.Creator<TilePromoComponent.Data> {
  /**
   * Reads the three strings in the order Data writes them: title, placeholder, button title.
   */
  override fun createFromParcel(parcel: Parcel): TilePromoComponent.Data {
    return TilePromoComponent.Data().apply {
      title = parcel.readString()
      textfieldPlaceholder = parcel.readString()
      buttonTitle = parcel.readString()
    }
  }

  override fun newArray(size: Int): Array<TilePromoComponent.Data?> {
    return arrayOfNulls(size)
  }
}
