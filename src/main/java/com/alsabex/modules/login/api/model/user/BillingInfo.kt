/*
 * Holds the account details of one telco line, as Gson maps them from JSON, and carries them
 * between Android components as a Parcelable. writeToParcel flattens the eight values into a fixed
 * sequence, and the CREATOR from BillingInfoCreator rebuilds the object from it, so the two must
 * agree on order and types. The line name is the only mutable value. It can be read under three
 * names, and equals and hashCode both include it.
 */
package com.alsabex.modules.login.api.model.user

import android.os.Parcel
import android.os.Parcelable
import api.consent.BillingInfoCreator
import com.google.gson.annotations.SerializedName

class BillingInfo(

    @SerializedName("billing_account_number")
    val billingAcctNo: String,

    @SerializedName("customer_account")
    val customerAccount: String? = "",

    @SerializedName("service_account_name")
    var serviceAccountName: String? = null,

    @SerializedName("customer_ported")
    val isPorted: Boolean,

    @SerializedName("customer_ported_status")
    val portedStatus: String,

    @SerializedName("order_reference_number")
    val orderRefNo: String,

    @SerializedName("referral_code")
    val referralCode: String,

    @SerializedName("service_instance_base_plan_name")
    val planName: String

) : Parcelable {

    /** The line's name (service_account_name) under the names its readers use. */
    var lineName: String?
        get() = serviceAccountName
        set(value) { serviceAccountName = value }
    /**
     * Read-only alias of serviceAccountName, so assigning lineName also changes what name and
     * label return.
     */
    val name: String? get() = serviceAccountName
    val label: String? get() = serviceAccountName

    /**
     * Android looks up this static CREATOR field to rebuild a BillingInfo from a Parcel, so it
     * must read the values back in the order writeToParcel writes them.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingInfo> = BillingInfoCreator()
    }

    /**
     * Compares all eight constructor values, serviceAccountName included, so two equal instances
     * stop being equal once one of them is given a new lineName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInfo) return false

        if (billingAcctNo != other.billingAcctNo) return false
        if (customerAccount != other.customerAccount) return false
        if (serviceAccountName != other.serviceAccountName) return false
        if (isPorted != other.isPorted) return false
        if (portedStatus != other.portedStatus) return false
        if (orderRefNo != other.orderRefNo) return false
        if (referralCode != other.referralCode) return false
        if (planName != other.planName) return false

        return true
    }

    /**
     * Folds in the same eight values as equals, in the same order, multiplying by 31 at each step;
     * a null nullable field adds 0. Renaming changes the hash, so an instance should not be
     * renamed while it sits in a HashSet or is used as a HashMap key.
     */
    override fun hashCode(): Int {
        var result = billingAcctNo.hashCode()
        result = 31 * result + (customerAccount?.hashCode() ?: 0)
        result = 31 * result + (serviceAccountName?.hashCode() ?: 0)
        result = 31 * result + isPorted.hashCode()
        result = 31 * result + portedStatus.hashCode()
        result = 31 * result + orderRefNo.hashCode()
        result = 31 * result + referralCode.hashCode()
        result = 31 * result + planName.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillingInfo(billingAcctNo=$billingAcctNo, customerAccount=$customerAccount," +
            " serviceAccountName=$serviceAccountName, isPorted=$isPorted," +
            " portedStatus=$portedStatus, orderRefNo=$orderRefNo," +
            " referralCode=$referralCode, planName=$planName)"
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the values in constructor order. isPorted has no boolean slot, so it goes as an int:
     * 1 for true, 0 for false. The nullable strings need no marker because writeString accepts
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(billingAcctNo)
            writeString(customerAccount)
            writeString(serviceAccountName)
            writeInt(if (isPorted) 1 else 0)
            writeString(portedStatus)
            writeString(orderRefNo)
            writeString(referralCode)
            writeString(planName)
        }
    }

}
