/*
 * Rebuilds a UserRewards.OrderItem from a Parcel by reading one string and passing it to the
 * constructor.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
class OrderItemCreator : Parcelable.Creator<UserRewards.OrderItem> {
    override fun createFromParcel(parcel: Parcel): UserRewards.OrderItem? =
        UserRewards.OrderItem(parcel.readString())

    override fun newArray(size: Int): Array<UserRewards.OrderItem?> = arrayOfNulls(size)
}
