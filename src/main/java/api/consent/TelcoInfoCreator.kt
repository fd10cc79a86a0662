/*
 * Rebuilds a TelcoInfo from a Parcel. Six strings are read first, then BillingInfo.CREATOR reads
 * the nested billing info from the same parcel at the point where the strings end. Both readers
 * share one read position, so the billing fields must directly follow the six strings.
 */
package api.consent

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.modules.login.api.model.user.BillingInfo
import com.alsabex.modules.login.api.model.user.TelcoInfo

class TelcoInfoCreator : Parcelable.Creator<TelcoInfo> {

    /**
     * Reads in TelcoInfo.writeToParcel's order: six strings, then the billing info written inline.
     */
    override fun createFromParcel(parcel: Parcel): TelcoInfo {
        // Only svcAcctEmail may come back null; the other five reads use !! and throw
        // NullPointerException on a null string.
        val svcInstanceNo = parcel.readString()!!
        val svcAcctEmail = parcel.readString()
        val customerName = parcel.readString()!!
        val isdCode = parcel.readString()!!
        val phoneNo = parcel.readString()!!
        val status = parcel.readString()!!
        return TelcoInfo(svcInstanceNo, svcAcctEmail, customerName, isdCode, phoneNo, status,
            BillingInfo.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<TelcoInfo?> = arrayOfNulls(size)
}
