/*
 * Models the JSON body for buying add-on items, which Gson serializes using the @SerializedName
 * keys; for example, referralCodes is sent as promoCodes. The request holds channel and order-type
 * defaults, the user's details, the add-on items and an optional service account. The nested
 * Addon, AddonMeta and UserDetails types also implement Parcelable by hand, writing their fields
 * in a fixed order. Addon writes its AddonMeta entries inline, so the layouts of the two types are
 * nested in one stream.
 */
package com.alsabex.api.model.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddonSubscriptionRequest(
    @SerializedName("channel")
    val channel: String = "app",
    @SerializedName("orderType")
    val orderType: String? = "On App Purchases",
    @SerializedName("userDetails")
    val userDetails: UserDetails? = null,
    @SerializedName("items")
    val items: List<Addon>? = null,
    @SerializedName("promoCodes")
    val referralCodes: List<String>? = null,
    @SerializedName("serviceAccount")
    val serviceAccount: String? = null
) {
    @Keep
    data class Addon(
        @SerializedName("type")
        val type: String? = "ADDON",
        @SerializedName("sku")
        val sku: String,
        @SerializedName("properties")
        val properties: List<AddonMeta>? = null,
        @SerializedName("autoRenew")
        val autoRenew: Boolean? = true
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }


        /**
         * Writes type and sku, then writes properties and autoRenew each behind an int presence
         * flag (0 for null, 1 for present), so a null list stays distinct from an empty one.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.type)
            out.writeString(this.sku)
            if (properties == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // With two properties, the stream here is 1, 2, then key and value for the first
                // entry, then key and value for the second.
                out.writeInt(properties.size)
                properties.forEach {
                    // Entries go through AddonMeta.writeToParcel directly, so each adds only two
                    // strings and no per-entry header; only the count above marks where they end.
                    it.writeToParcel(out, flags)
                }
            }
            if (this.autoRenew == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // true writes 1, 1; false writes 1, 0; null writes a single 0.
                out.writeInt(if (autoRenew) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Addon> = AddonSubscriptionCreator()
        }
    }

    @Keep
    data class AddonMeta(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two strings in order, key then value; either may be null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.key)
            out.writeString(this.value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddonMeta> = AddonMetaCreator()
        }
    }

    @Keep
    data class UserDetails(
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("middleName")
        val middleName: String? = null,
        @SerializedName("lastName")
        val lastName: String? = null,
        @SerializedName("contactNumber")
        val contactNumber: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("dateOfBirth")
        val dateOfBirth: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six strings in declaration order, which a reader must consume in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.firstName)
            out.writeString(this.middleName)
            out.writeString(this.lastName)
            out.writeString(this.contactNumber)
            out.writeString(this.email)
            out.writeString(dateOfBirth)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserDetails> = ConfigRepository()
        }
    }

    /**
     * Constants in the companion are static, so Gson does not put them in the JSON body.
     */
    companion object {
        const val START_DATE = "START_DATE"
        const val END_DATE = "END_DATE"
        const val CHANGE_UPGRADE_FROM = "CHANGE_FROM"
    }
}
