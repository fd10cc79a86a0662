/*
 * Describes one telco line of a user, mapped by Gson from a "telco_info" entry, with its nested
 * account details in billingInfo. Being a data class, it gets equals, hashCode and toString from
 * its seven constructor values, and those in turn use BillingInfo's own equals. The raw status
 * string is kept as received, and telcoStatus maps it to the enum only when read. writeToParcel
 * and TelcoInfoCreator must agree on the field order.
 */
package com.alsabex.modules.login.api.model.user

import android.os.Parcel
import android.os.Parcelable
import api.consent.TelcoInfoCreator
import com.google.gson.annotations.SerializedName

data class TelcoInfo(

    @SerializedName("service_instance_no")
    val svcInstanceNo: String,

    @SerializedName("service_account_email")
    val svcAcctEmail: String?,

    @SerializedName("customer_name")
    val customerName: String,

    @SerializedName("isd_code")
    val isdCode: String,

    @SerializedName("phone_no")
    val phoneNo: String,

    @SerializedName("status")
    val _status: String,

    @SerializedName("circles_info")
    val billingInfo: BillingInfo

) : Parcelable {

    /**
     * Matches the raw string exactly and case-sensitively against each enum value. For example,
     * "Suspend" gives SUSPENDED, while "Suspended" or "active" give null.
     */
    val telcoStatus: TelcoStatus? get() {
        return TelcoStatus.values().firstOrNull {
            it.value == _status
        }
    }

    /** The service instance number under the name the callers read. */
    val serviceInstanceNo: String get() = svcInstanceNo

    /** The line's account details ("circles_info") under the name the callers read. */
    val circlesInfo: BillingInfo get() = billingInfo

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelcoInfo> = TelcoInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six strings, then BillingInfo's fields directly after _status, with no null marker or
     * length, so the reader must rebuild the BillingInfo in place right there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(svcInstanceNo)
            writeString(svcAcctEmail)
            writeString(customerName)
            writeString(isdCode)
            writeString(phoneNo)
            writeString(_status)
            billingInfo.writeToParcel(out, flags)
        }
    }
}
