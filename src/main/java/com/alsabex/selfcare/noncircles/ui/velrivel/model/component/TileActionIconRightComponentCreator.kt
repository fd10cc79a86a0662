/*
 * Rebuilds a TileActionIconRightComponent from a Parcel in three steps: a presence int, then
 * nested Data when it is present, then a Serializable Action.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action

class TileActionIconRightComponentCreator :
  Parcelable.Creator<TileActionIconRightComponent> {
  override fun createFromParcel(parcel: Parcel): TileActionIconRightComponent {
    // Flag 0 leaves data null and skips the nested read. The Action cast throws if a null was
    // stored.
    return TileActionIconRightComponent(
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
          TileActionIconRightComponent.Data.CREATOR
            .createFromParcel(parcel)
        },
        parcel.readSerializable() as Action
    )
  }

  override fun newArray(size: Int): Array<TileActionIconRightComponent?> {
    return arrayOfNulls(size)
  }
}
