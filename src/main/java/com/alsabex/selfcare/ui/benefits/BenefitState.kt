/*
 * Names the two benefit tabs, active and past, and gives each the API path, reward state filter
 * and tracking name used for it; each constant is parcelled by name only.
 */
package com.alsabex.selfcare.ui.benefits

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.v2.dashboard.reward.model.RewardState

enum class BenefitState : Parcelable {
    ACTIVE {
        override val apiPath: String
            get() = "rewards"

        override val rewardStateFilter: String
            get() = RewardState.toStateFilter(RewardState.GRANTED)

        override val trackingName: String
            get() = "rewards_active"
    },
    PAST {
        override val apiPath: String
            get() = "redemptions"

        override val rewardStateFilter: String
            get() = RewardState.toStateFilter(RewardState.REDEEMED, RewardState.FULFILLED, RewardState.EXPIRED)

        override val trackingName: String
            get() = "rewards_past"
    };

    abstract val apiPath: String
    abstract val rewardStateFilter: String
    abstract val trackingName: String

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so the creator has to read it back by that name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitState> = BenefitStateCreator()
    }
}
