/*
 * Rebuilds UserRewards from a Parcel: a list of active rewards followed by an optional history
 * list, with each reward read through UserRewards.Reward.CREATOR.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
class UserRewardsCreator : Parcelable.Creator<UserRewards> {
    override fun createFromParcel(parcel: Parcel): UserRewards? {
        // The active list has no presence flag, so its count is read first and it comes back as a
        // list, empty when the count is 0.
        val activeSize = parcel.readInt()
        val activeRewards = ArrayList<UserRewards.Reward>(activeSize).apply {
            repeat(activeSize) {
                this.add(UserRewards.Reward.CREATOR.createFromParcel(parcel))
            }
        }

        val historyRewards =
            if (parcel.readInt() == 0) null else {
                val historySize = parcel.readInt()
                ArrayList<UserRewards.Reward>(historySize).apply {
                    repeat(historySize) {
                        this.add(UserRewards.Reward.CREATOR.createFromParcel(parcel))
                    }
                }
            }

        return UserRewards(activeRewards, historyRewards)
    }

    override fun newArray(size: Int): Array<UserRewards?> = arrayOfNulls(size)

}
