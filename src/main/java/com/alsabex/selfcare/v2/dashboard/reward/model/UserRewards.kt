/*
 * Defines the rewards payload that Gson fills from JSON, and lets the same objects be passed
 * between Android components as Parcelables. Each type writes its fields to a Parcel in a fixed
 * order and reads them back in the same order through its Parcel constructor. A nullable list or
 * number is written as an int flag, 0 for null and 1 for present, with the value after the flag. A
 * present list also writes its size before its elements. UserRewards writes its lists of Reward,
 * each Reward writes its Incentive and RedemptionCriteria lists, and each RedemptionCriteria
 * writes its OrderItem list.
 */
package com.alsabex.selfcare.v2.dashboard.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserRewards(
    @SerializedName("focussedRewards")
    val focussedRewards: List<Reward>,
    @SerializedName("otherRewards")
    val otherRewards: List<Reward>?
) : Parcelable {

    /**
     * Holds one reward. Every field is nullable, so a JSON object that lacks a key still
     * deserializes, and the field ends up null.
     */
    @Keep
    data class Reward(
        @SerializedName("uri")
        val uri: String?,
        @SerializedName("customerId")
        val customerId: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("promotionUri")
        val promotionUri: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("incentives")
        val incentives: List<Incentive>?,
        @SerializedName("redemptionCriteria")
        val redemptionCriteria: List<RedemptionCriteria>?,
        @SerializedName("grantedAt")
        val grantedAt: String?,
        @SerializedName("redeemedAt")
        val redeemedAt: String?,
        @SerializedName("expireAt")
        val expireAt: String?,
        @SerializedName("howToUse")
        val howToUse: String?,
        @SerializedName("termsAndConditions")
        val termsAndConditions: String?,
        @SerializedName("bannerImageUrl")
        val bannerImageUrl: String?,
        @SerializedName("logoImageUrl")
        val logoImageUrl: String?,
        @SerializedName("allocatedFromSource")
        val allocatedFromSource: String?,
        @SerializedName("allocatedFromSourceId")
        val allocatedFromSourceId: String?,
        @SerializedName("orderRef")
        val orderRef: String?
    ) : Parcelable
    {
        // Reads fields in exactly the order writeToParcel writes them. Reordering or inserting a
        // field on one side only shifts every later read. For incentives, the first readInt is the
        // presence flag. If it is nonzero, List(n) reads the size once and then runs
        // Incentive(parcel) n times in index order, so each element consumes its own fields one
        // after another.
        constructor(parcel: Parcel) : this(
            uri = parcel.readString(),
            customerId = parcel.readString(),
            state = parcel.readString(),
            promotionUri = parcel.readString(),
            title = parcel.readString(),
            description = parcel.readString(),
            code = parcel.readString(),
            incentives = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Incentive(parcel) },
            redemptionCriteria = if (parcel.readInt() == 0) null else List(parcel.readInt()) { RedemptionCriteria(parcel) },
            grantedAt = parcel.readString(),
            redeemedAt = parcel.readString(),
            expireAt = parcel.readString(),
            howToUse = parcel.readString(),
            termsAndConditions = parcel.readString(),
            bannerImageUrl = parcel.readString(),
            logoImageUrl = parcel.readString(),
            allocatedFromSource = parcel.readString(),
            allocatedFromSourceId = parcel.readString(),
            orderRef = parcel.readString()
        )

        // Write order must match the Parcel constructor field for field, including the nested list
        // blocks.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uri)
            parcel.writeString(customerId)
            parcel.writeString(state)
            parcel.writeString(promotionUri)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(code)
            // A null list writes a single 0. A list of two incentives writes 1, then 2, then the
            // two Incentive records. An empty list writes 1 then 0, so it reads back as an empty
            // list, not null.
            if (incentives == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(incentives.size)
                incentives.forEach { it.writeToParcel(parcel, flags) }
            }
            if (redemptionCriteria == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(redemptionCriteria.size)
                redemptionCriteria.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(grantedAt)
            parcel.writeString(redeemedAt)
            parcel.writeString(expireAt)
            parcel.writeString(howToUse)
            parcel.writeString(termsAndConditions)
            parcel.writeString(bannerImageUrl)
            parcel.writeString(logoImageUrl)
            parcel.writeString(allocatedFromSource)
            parcel.writeString(allocatedFromSourceId)
            parcel.writeString(orderRef)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Because the companion object is named CREATOR, Kotlin emits a static field of that name,
        // which Android's Parcelable machinery looks up when reading.
        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(parcel)
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pairs an optional external trigger with an optional list of order items. The list is written
     * with the same flag, then size, then elements scheme as the lists in Reward.
     */
    @Keep
    data class RedemptionCriteria(
        @SerializedName("externalTrigger")
        val externalTrigger: String?,
        @SerializedName("orderItems")
        val orderItems: List<OrderItem>?
    ): Parcelable
    {
        // Reads externalTrigger first, then the orderItems flag, mirroring writeToParcel below.
        constructor(parcel: Parcel) : this(
            externalTrigger = parcel.readString(),
            orderItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) { OrderItem(parcel) }
        )

        // Each OrderItem writes one string, so a list of three SKUs occupies 1, 3, then three
        // strings after externalTrigger.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(externalTrigger)
            if (orderItems == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(orderItems.size)
                orderItems.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RedemptionCriteria> {
            override fun createFromParcel(parcel: Parcel): RedemptionCriteria {
                return RedemptionCriteria(parcel)
            }

            override fun newArray(size: Int): Array<RedemptionCriteria?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The JSON key "redeemableBy" feeds the redeemedBy property, so the Kotlin name and the wire
     * name differ. Nullable Double and Int fields have no null form in Parcel, so each one gets
     * its own presence flag.
     */
    @Keep
    data class Incentive(
        @SerializedName("incentiveType")
        val incentiveType: String?,
        @SerializedName("target")
        val target: String?,
        @SerializedName("percentileAmount")
        val percentileAmount: Double?,
        @SerializedName("flatAmount")
        val flatAmount: Double?,
        @SerializedName("inventoryChannel")
        val inventoryChannel: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("maxIncentiveCount")
        val maxIncentiveCount: Int?,
        @SerializedName("redeemCount")
        val redeemCount: Int?,
        @SerializedName("redeemableBy")
        val redeemedBy: String?,
    ): Parcelable
    {
        // Each number is read as a flag and then, only if the flag is nonzero, as the value
        // itself. Reading the value unconditionally would misalign every field after it.
        constructor(parcel: Parcel) : this(
            incentiveType = parcel.readString(),
            target = parcel.readString(),
            percentileAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            flatAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            inventoryChannel = parcel.readString(),
            createdAt = parcel.readString(),
            title = parcel.readString(),
            summary = parcel.readString(),
            maxIncentiveCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            redeemCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            redeemedBy = parcel.readString()
        )

        // A percentileAmount of 12.5 writes 1 followed by the double 12.5. A null writes only 0,
        // and no placeholder double follows.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(incentiveType)
            parcel.writeString(target)
            if(percentileAmount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(percentileAmount)
            }
            if(flatAmount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(flatAmount)
            }
            parcel.writeString(inventoryChannel)
            parcel.writeString(createdAt)
            parcel.writeString(title)
            parcel.writeString(summary)
            // The Int counts follow the same pattern, so a redeemCount of 0 writes 1 then 0 and
            // stays distinguishable from null.
            if(maxIncentiveCount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(maxIncentiveCount)
            }
            if(redeemCount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(redeemCount) }
            parcel.writeString(redeemedBy)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Incentive> {
            override fun createFromParcel(parcel: Parcel): Incentive {
                return Incentive(parcel)
            }

            override fun newArray(size: Int): Array<Incentive?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single nullable SKU string. Parcel stores a null string directly, so no flag is
     * needed.
     */
    @Keep
    data class OrderItem(
        @SerializedName("sku")
        val sku: String?
    ) : Parcelable
    {
        constructor(parcel: Parcel) : this(
            sku = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sku)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                return OrderItem(parcel)
            }

            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the focussedRewards size and elements first, then the otherRewards flag block. The
     * reading side is UserRewardsCreator, which has to consume this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(focussedRewards.size)
        focussedRewards.forEach { it.writeToParcel(parcel, flags) }
        // A null otherRewards writes only 0. A present list writes 1, its size, and then each
        // Reward.
        if (otherRewards == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(otherRewards.size)
            otherRewards.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRewards> = UserRewardsCreator()
    }
}
