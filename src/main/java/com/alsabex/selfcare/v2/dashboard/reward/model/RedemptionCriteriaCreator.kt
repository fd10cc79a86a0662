/*
 * Rebuilds a UserRewards.RedemptionCriteria from a Parcel: a string, then an optional list of
 * order items read through OrderItem.CREATOR.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
class RedemptionCriteriaCreator : Parcelable.Creator<UserRewards.RedemptionCriteria> {
    override fun createFromParcel(parcel: Parcel): UserRewards.RedemptionCriteria? {
        return UserRewards.RedemptionCriteria(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<UserRewards.OrderItem>(size).apply {
                    repeat(size) {
                        add(UserRewards.OrderItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<UserRewards.RedemptionCriteria?> = arrayOfNulls(size)
}
