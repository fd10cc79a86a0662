package rewardparcel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.badges.RewardBenefit
import com.alsabex.api.model.common.Action

/** Reads a RewardBenefit back in the order it was written: id, title, description, tnc, image, action. */
class RewardBenefitCreator : Parcelable.Creator<RewardBenefit> {
    override fun createFromParcel(parcel: Parcel): RewardBenefit = RewardBenefit(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Action?
    )

    override fun newArray(size: Int): Array<RewardBenefit?> = arrayOfNulls(size)
}
