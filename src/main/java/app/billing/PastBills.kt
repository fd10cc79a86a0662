/*
 * Gson model pairing a header with a MutableList of Bills. Editing that list in place changes this
 * object's equals and hashCode.
 */
package app.billing

import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse.Bills
import com.google.gson.annotations.SerializedName

data class PastBills(
        @SerializedName("header") val header: String?,
        @SerializedName("list") val list: MutableList<Bills>?
) {
    override fun toString(): String {
        return "PastBills(header=$header, list=$list)"
    }
}
