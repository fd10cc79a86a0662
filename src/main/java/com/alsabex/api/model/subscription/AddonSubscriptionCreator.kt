/*
 * Rebuilds an Addon from a Parcel by reading the product id, description, an optional AddonMeta
 * list and an optional boolean, in that fixed order. Each nullable field after the two strings
 * starts with an int marker where zero means null.
 */
package com.alsabex.api.model.subscription

import android.os.Parcel
import android.os.Parcelable

class AddonSubscriptionCreator : Parcelable.Creator<AddonSubscriptionRequest.Addon> {

    override fun createFromParcel(parcel: Parcel): AddonSubscriptionRequest.Addon {

        val productId = parcel.readString()
        val description = parcel.readString()

        // A zero marker means the list was written as null; otherwise the size follows.
        val addonMeta = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<AddonSubscriptionRequest.AddonMeta>(size).apply {
                var index = 0
                while (index != size) {
                    add(AddonSubscriptionRequest.AddonMeta.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
        }

        // This uses the same zero-means-null marker; if a value is present, the next int is the
        // flag, and any nonzero value reads as true.
        val purchaseRights = if (parcel.readInt() == 0) null else parcel.readInt() != 0

        return AddonSubscriptionRequest.Addon(productId, description, addonMeta, purchaseRights)
    }

    override fun newArray(size: Int): Array<AddonSubscriptionRequest.Addon?> {
        return arrayOfNulls(size)
    }
}
