/*
 * Holds the server's reply to a referral-code edit, read by Gson through the annotated field
 * names, and makes it Parcelable by hand along with its two nested error types. Each writeToParcel
 * writes fields in a fixed order, and the matching createFromParcel reads them back in exactly
 * that order, so a change to one must be mirrored in the other. Each nullable nested object is
 * preceded by an int flag, 0 for null and 1 for present.
 */
package com.alsabex.selfcare.socials.edit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferralEditResponse(
    @SerializedName("success")
    private val success: Boolean,
    @SerializedName("failure")
    private val failure: Failure?,
    @SerializedName("requestId")
    private val requestId: String,
    @SerializedName("errorDetails")
    private val errorDetails: ErrorDetails?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (this.success) 1 else 0)
        if (this.failure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline right after the flag, with no length or type
            // marker, so the reader must call Failure's creator at exactly this point.
            this.failure.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.requestId)
        if (this.errorDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.errorDetails.writeToParcel(parcel, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ReferralEditResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralEditResponse? {
            return ReferralEditResponse(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Failure.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ErrorDetails.createFromParcel(parcel)
            )
        }

        /**
         * Array elements start as null, which the Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<ReferralEditResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Failure(
        @SerializedName("errorCode")
        private val errorCode: String,
        @SerializedName("description")
        private val description: String,
        @SerializedName("errorId")
        private val errorId: Int,
        @SerializedName("debugMessage")
        private val debugMessage: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.errorCode)
            parcel.writeString(this.description)
            // errorId is an int between strings, so the reader must use readInt at the third
            // position.
            parcel.writeInt(this.errorId)
            parcel.writeString(this.debugMessage)
        }

        companion object CREATOR : Parcelable.Creator<Failure> {
            override fun createFromParcel(parcel: Parcel): Failure? {
                return Failure(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Failure?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ErrorDetails(
        @SerializedName("businessProcess")
        private val businessProcess: String,
        @SerializedName("originSystem")
        private val originSystem: String,
        @SerializedName("errorMessage")
        private val errorMessage: String,
        @SerializedName("errorCode")
        private val errorCode: String,
        @SerializedName("errorDetails")
        private val errorDetails: String,
        @SerializedName("timestamp")
        private val timestamp: Long
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.businessProcess)
            parcel.writeString(this.originSystem)
            parcel.writeString(this.errorMessage)
            parcel.writeString(this.errorCode)
            parcel.writeString(this.errorDetails)
            // timestamp is written last as a long; the creator reads it with readLong after the
            // five strings.
            parcel.writeLong(this.timestamp)
        }

        companion object CREATOR : Parcelable.Creator<ErrorDetails> {
            override fun createFromParcel(parcel: Parcel): ErrorDetails? {
                return ErrorDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ErrorDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
