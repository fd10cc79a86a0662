/*
 * Rebuilds a LoyaltyDisclaimer.Data from a Parcel by reading one string into its constructor; a
 * written null reads back as null.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

class LoyaltyDisclaimerDataCreator :
  Parcelable.Creator<LoyaltyDisclaimer.Data> {
  override fun createFromParcel(parcel: Parcel): LoyaltyDisclaimer.Data {
    return LoyaltyDisclaimer.Data(
        parcel.readString()
    )
  }

  /**
   * Gives a null-filled array of the requested size.
   */
  override fun newArray(size: Int): Array<LoyaltyDisclaimer.Data?> {
    return arrayOfNulls(size)
  }
}
