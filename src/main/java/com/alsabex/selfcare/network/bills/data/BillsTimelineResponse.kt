/*
 * Gson reads each bill from snake_case JSON keys, and a bill can also travel as a Parcelable.
 * writeToParcel and BillsCreator must agree field by field, so adding or reordering a property
 * means changing both.
 */
package com.alsabex.selfcare.network.bills.data

import android.os.Parcel
import android.os.Parcelable
import app.billing.BillsCreator
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

/**
 * Holder of the bill rows of the bills overview (current and past bills).
 */
class BillsTimelineResponse {

    /**
     * One bill; parcelled in BillsCreator's order: billId, time, total, title, subtitle,
     * subtitleSuffix, type.
     */
    data class Bills(
        @SerializedName("bill_id") val billId: String?,
        @SerializedName("time") val time: String?,
        @SerializedName("total") val total: Currency?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("subtitle_suffix") val subtitleSuffix: String?,
        @SerializedName("type") val type: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(billId)
            out.writeString(time)
            // A 0 or 1 marker comes before total so the reader knows whether a Currency follows.
            // Without it, a null total could not be told apart from the fields after it.
            if (total == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                total.writeToParcel(out, flags)
            }
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(subtitleSuffix)
            out.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bills?> = BillsCreator()
        }
    }
}
