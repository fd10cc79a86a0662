/*
 * Models a "SPIN" reward holding the list of possible benefits and the one allocated benefit, and
 * writes both to a Parcel for VariableRewardCreator to rebuild.
 */
package com.alsabex.selfcare.v2.badges.model

import android.os.Parcel
import android.os.Parcelable
import app.rewards.parcel.VariableRewardCreator
import com.alsabex.api.model.badges.RewardBenefit
import com.alsabex.quilt.repo.model.etc.Reward
import com.google.gson.annotations.SerializedName

data class VariableReward(
  @SerializedName("benefits") private val benefits: List<RewardBenefit>,
  @SerializedName("allocated_benefit") private val allocatedBenefit: RewardBenefit
) : Reward("SPIN") {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many parcelables come before the allocated
        // benefit; for example, two benefits are written in the order 2, b0, b1, allocated.
        parcel.writeInt(benefits.size)
        benefits.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(allocatedBenefit, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariableReward> = VariableRewardCreator()
    }
}
