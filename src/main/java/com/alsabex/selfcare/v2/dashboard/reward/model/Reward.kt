/*
 * Models one reward that Gson fills from the JSON keys named on each field, and moves it across a
 * Parcel. writeToParcel writes ten strings and then the incentives, and CREATOR reads them back in
 * the same order. Any field that is added or reordered must therefore change both sides together.
 * The raw state string stays private, and state and isActive derive from it through RewardState.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Reward(
    @SerializedName("code")
    val promoCode: String?,
    @SerializedName("state")
    private val _state: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("promotionUri")
    val promotionUri: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("uri")
    val uri: String?,
    @SerializedName("expireAt")
    val expireAt: String?,
    @SerializedName("grantedAt")
    val grantedAt: String?,
    @SerializedName("redeemedAt")
    val redeemedAt: String?,
    @SerializedName("incentives")
    val incentives: List<Incentive>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoCode)
        // CREATOR reads this slot back with !!, so it must not hold null.
        parcel.writeString(_state)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(promotionUri)
        parcel.writeString(customerId)
        parcel.writeString(uri)
        parcel.writeString(expireAt)
        parcel.writeString(grantedAt)
        parcel.writeString(redeemedAt)
        // A presence flag keeps null and empty apart: null writes 0, and a list of two writes 1,
        // then 2, then each incentive's own fields.
        if (incentives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(incentives.size)
            incentives.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The lookup ignores case, so "granted" maps to GRANTED, and an unknown string gives null
     * instead of throwing.
     */
    val state: RewardState?
        get() = RewardState.fromValue(_state)

    /**
     * True only for GRANTED. A null state from an unknown string counts as inactive.
     */
    val isActive: Boolean
        get() = state == RewardState.GRANTED

    /**
     * One incentive attached to a reward, parcelled field by field with a flag for the optional
     * amount.
     */
    @Keep
    data class Incentive(
        @SerializedName("incentiveType")
        val incentiveType: String?,
        @SerializedName("target")
        val target: String?,
        @SerializedName("percentileAmount")
        val percentileAmount: Double?,
        @SerializedName("createdAt")
        val createdAt: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(incentiveType)
            parcel.writeString(target)
            // A Double has no null form in a Parcel, so 0 marks null and 1 comes before the value,
            // and the reader checks the same int.
            if (percentileAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(percentileAmount)
            }
            parcel.writeString(createdAt)
        }

        companion object CREATOR : Parcelable.Creator<Incentive> {
            override fun createFromParcel(parcel: Parcel): Incentive {
                return Incentive(
                    incentiveType = parcel.readString(),
                    target = parcel.readString(),
                    percentileAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    createdAt = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Incentive?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(
                promoCode = parcel.readString(),
                _state = parcel.readString()!!,
                title = parcel.readString(),
                description = parcel.readString(),
                promotionUri = parcel.readString(),
                customerId = parcel.readString(),
                uri = parcel.readString(),
                expireAt = parcel.readString(),
                grantedAt = parcel.readString(),
                redeemedAt = parcel.readString(),
                incentives = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count follows the flag, and each incentive is then read from the current
                    // position, so the loop uses up exactly what writeToParcel wrote.
                    val size = parcel.readInt()
                    mutableListOf<Incentive>().apply {
                        repeat(size) {
                            add(Incentive.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
