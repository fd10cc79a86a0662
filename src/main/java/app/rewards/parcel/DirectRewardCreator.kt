/*
 * Rebuilds a DirectReward from a Parcel.
 */
package app.rewards.parcel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.v2.badges.model.DirectReward

class DirectRewardCreator : Parcelable.Creator<DirectReward> {
    override fun createFromParcel(parcel: Parcel): DirectReward {
        // Reads one nested parcelable using DirectReward's class loader and passes it to the
        // constructor without a null check.
        return DirectReward(parcel.readParcelable(DirectReward::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<DirectReward?> {
        return arrayOfNulls(size)
    }
}
