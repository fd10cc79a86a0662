/*
 * Rebuilds a BillingInfo from a Parcel by reading its eight fields one after another. The
 * framework calls createFromParcel to unpack one object and newArray to make an empty typed array
 * of them.
 */
package api.consent

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.modules.login.api.model.user.BillingInfo

class BillingInfoCreator : Parcelable.Creator<BillingInfo> {

    /**
     * Reads in BillingInfo.writeToParcel's order: four strings around the ported flag (an int).
     */
    override fun createFromParcel(parcel: Parcel): BillingInfo {
        // Parcel reads go by position, so this order must match the order the fields were written
        // in. Each read marked !! throws NullPointerException if a null string was written there.
        val billingAcctNo = parcel.readString()!!
        val customerAccount = parcel.readString()
        val serviceAccountName = parcel.readString()
        // The flag travels as an int: 0 gives false, and any other value, such as 1, gives true.
        val isPorted = parcel.readInt() != 0
        val portedStatus = parcel.readString()!!
        val orderRefNo = parcel.readString()!!
        val referralCode = parcel.readString()!!
        val planName = parcel.readString()!!
        return BillingInfo(billingAcctNo, customerAccount, serviceAccountName, isPorted, portedStatus, orderRefNo,
            referralCode, planName)
    }

    override fun newArray(size: Int): Array<BillingInfo?> = arrayOfNulls(size)
}
