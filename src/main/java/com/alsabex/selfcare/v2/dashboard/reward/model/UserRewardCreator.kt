/*
 * Rebuilds a UserRewards.Reward from a Parcel. Seven strings come first, then two optional lists
 * (incentives, then redemption criteria), each guarded by a 0/1 flag and a count. Ten more strings
 * follow and go straight into the constructor. Parcel keeps no field names, so the reads must
 * follow the exact order of the writes.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
class UserRewardCreator : Parcelable.Creator<UserRewards.Reward> {

    override fun createFromParcel(parcel: Parcel): UserRewards.Reward? {
        val promoCode = parcel.readString()
        val status = parcel.readString()
        val title = parcel.readString()
        val description = parcel.readString()
        val promotionUri = parcel.readString()
        val uri = parcel.readString()
        val renewUri = parcel.readString()

        // A 0 flag leaves the list null, and 1 is followed by the count, so 1, 2 reads two
        // incentives through their own creator.
        val recurrentIncentives = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<UserRewards.Incentive>(size).apply {
                repeat(size) {
                    this.add(UserRewards.Incentive.CREATOR.createFromParcel(parcel))
                }
            }
        }

        val criteria = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<UserRewards.RedemptionCriteria>(size).apply {
                repeat(size) {
                    add(UserRewards.RedemptionCriteria.CREATOR.createFromParcel(parcel))
                }
            }
        }

        // Kotlin evaluates arguments left to right, so the trailing ten readString calls run after
        // both lists and in constructor order.
        return UserRewards.Reward(
            promoCode,
            status,
            title,
            description,
            promotionUri,
            uri,
            renewUri,
            recurrentIncentives,
            criteria,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<UserRewards.Reward?> = arrayOfNulls(size)

}
