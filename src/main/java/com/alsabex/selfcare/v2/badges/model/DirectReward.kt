/*
 * Models a reward with one benefit, tagged "DIRECT" through the Reward constructor, and writes
 * that benefit to a Parcel for DirectRewardCreator to rebuild.
 */
package com.alsabex.selfcare.v2.badges.model

import android.os.Parcel
import android.os.Parcelable
import app.rewards.parcel.DirectRewardCreator
import com.alsabex.api.model.badges.RewardBenefit
import com.alsabex.quilt.repo.model.etc.Reward
import com.google.gson.annotations.SerializedName

data class DirectReward(@SerializedName("benefit") private val benefit: RewardBenefit) : Reward("DIRECT") {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds just this one parcelable, so the creator must read back exactly that.
        parcel.writeParcelable(benefit, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DirectReward> = DirectRewardCreator()
    }
}
