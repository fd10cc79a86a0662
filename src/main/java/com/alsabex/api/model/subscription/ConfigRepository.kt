package com.alsabex.api.model.subscription

import android.os.Parcel
import android.os.Parcelable

/** Reads AddonSubscriptionRequest.UserDetails back in the order it was written: its six strings. */
class ConfigRepository : Parcelable.Creator<AddonSubscriptionRequest.UserDetails> {
    override fun createFromParcel(parcel: Parcel) = AddonSubscriptionRequest.UserDetails(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<AddonSubscriptionRequest.UserDetails?> = arrayOfNulls(size)
}
