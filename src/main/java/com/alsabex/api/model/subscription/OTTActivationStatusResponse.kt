/*
 * Holds one subscription's activation status as Gson reads it from the JSON keys in the
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * all eight fields as strings in a fixed order, and CREATOR rebuilds the object through the
 * private parcel constructor, which must read them back in that same order.
 */
package com.alsabex.api.model.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTTActivationStatusResponse(
    @field:SerializedName("subscriptionId") val subscriptionId: String,
    @field:SerializedName("productId") val productId: String,
    @field:SerializedName("fulfilerId") val fulfilerId: String?,
    @field:SerializedName("externalProductId") val externalProductId: String?,
    @field:SerializedName("startDate") val startDate: String?,
    @field:SerializedName("endDate") val endDate: String?,
    @field:SerializedName("status") private val _status: String?,
    @field:SerializedName("activationHandle") val activationHandle: String?
):Parcelable {
    // Reads the fields in the order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * This order is the parcel layout, so reordering or adding a field here without matching the
     * constructor shifts every later value into the wrong property; a null subscriptionId or
     * productId comes back as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        parcel.writeString(productId)
        parcel.writeString(fulfilerId)
        parcel.writeString(externalProductId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(_status)
        parcel.writeString(activationHandle)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OTTActivationStatusResponse> {
        override fun createFromParcel(parcel: Parcel): OTTActivationStatusResponse {
            return OTTActivationStatusResponse(parcel)
        }

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<OTTActivationStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
