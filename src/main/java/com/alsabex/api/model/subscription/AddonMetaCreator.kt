/*
 * Rebuilds AddonMeta objects from a Parcel by reading two strings in a fixed order, so the writing
 * side must write them in that same order.
 */
package com.alsabex.api.model.subscription

import android.os.Parcel
import android.os.Parcelable

class AddonMetaCreator : Parcelable.Creator<AddonSubscriptionRequest.AddonMeta> {

    override fun createFromParcel(parcel: Parcel): AddonSubscriptionRequest.AddonMeta {
        return AddonSubscriptionRequest.AddonMeta(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<AddonSubscriptionRequest.AddonMeta?> {
        return arrayOfNulls(size)
    }
}
