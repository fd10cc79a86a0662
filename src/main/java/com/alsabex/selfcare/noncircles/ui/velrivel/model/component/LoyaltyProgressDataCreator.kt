/*
 * Rebuilds a loyalty progress entry by reading each field in the order Data writes it. A Parcel
 * carries no field names, so both sides must change together.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.quilt.repo.model.etc.Reward

/** Reads a [LoyaltyProgress.Data] in the order its writeToParcel writes it; the status by its constant name. */
class LoyaltyProgressDataCreator : Parcelable.Creator<LoyaltyProgress.Data> {
    /**
     * Each !! throws if a null string was read; only description may be null. valueOf throws for a
     * status name that no longer exists.
     */
    override fun createFromParcel(parcel: Parcel) = LoyaltyProgress.Data(
        challengeId = parcel.readString()!!,
        tileImage = parcel.readString()!!,
        title = parcel.readString()!!,
        description = parcel.readString(),
        rewardImage = parcel.readString()!!,
        rewardText = parcel.readString()!!,
        progressionText = parcel.readString()!!,
        progressionValue = parcel.readInt(),
        status = LoyaltyProgress.Status.valueOf(parcel.readString()!!),
        reward = parcel.readParcelable(Reward::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<LoyaltyProgress.Data?> = arrayOfNulls(size)
}
