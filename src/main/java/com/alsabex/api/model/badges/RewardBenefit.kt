/*
 * Holds one reward benefit that Gson reads from JSON and that travels between Android components
 * as a Parcelable. Values go in through the constructor and leave through writeToParcel, and
 * CREATOR rebuilds instances from a Parcel; equals, hashCode and toString all cover the same six
 * fields.
 */
package com.alsabex.api.model.badges

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import rewardparcel.RewardBenefitCreator

/**
 * The disclaimer property is filled from the JSON key tnc, and all properties are private.
 */
class RewardBenefit(
    @field:SerializedName("id") private val id: String,
    @field:SerializedName("title") private val title: String,
    @field:SerializedName("description") private val description: String?,
    @field:SerializedName("tnc") private val disclaimer: String?,
    @field:SerializedName("image") private val image: String?,
    @field:SerializedName("action") private val action: Action?
) : Parcelable {

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<RewardBenefit> = RewardBenefitCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RewardBenefit) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (description != other.description) {
            return false
        }

        if (disclaimer != other.disclaimer) {
            return false
        }

        if (image != other.image) {
            return false
        }

        if (action != other.action) {
            return false
        }

        return true
    }

    /**
     * Combines field hashes with the factor 31, and a null optional field adds 0, so instances
     * that are equal here also hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disclaimer?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RewardBenefit(" +
            "id=$id, " +
            "title=$title, " +
            "desc=$description, " +
            "disclaimer=$disclaimer, " +
            "image=$image, " +
            "action=$action" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Creator must read values back in this order: five strings, then the serialized action, so
     * Action has to implement Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(disclaimer)
        out.writeString(image)
        out.writeSerializable(action)
    }
}
