/*
 * Rebuilds a VariableReward from a Parcel laid out as a count, then that many RewardBenefit
 * entries, then one direct benefit.
 */
package app.rewards.parcel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.badges.RewardBenefit
import com.alsabex.selfcare.v2.badges.model.VariableReward

class VariableRewardCreator : Parcelable.Creator<VariableReward> {
    override fun createFromParcel(parcel: Parcel): VariableReward {
        // The count must be read first; for example, 2 reads two benefits before the direct one.
        val variableSize = parcel.readInt()
        val variableList = ArrayList<RewardBenefit>(variableSize)
        for (i in 0 until variableSize) {
            // Throws NullPointerException if a null entry was written.
            variableList.add(parcel.readParcelable(VariableReward::class.java.classLoader)!!)
        }

        val directReward: RewardBenefit = parcel.readParcelable(VariableReward::class.java.classLoader)!!
        return VariableReward(variableList, directReward)
    }

    override fun newArray(size: Int): Array<VariableReward?> {
        return arrayOfNulls(size)
    }

}
