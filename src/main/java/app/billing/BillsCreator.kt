/*
 * Rebuilds a BillsTimelineResponse.Bills from a Parcel by reading its values back in a fixed
 * sequence.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse
import com.alsabex.selfcare.v2.sphere.service.model.Currency

class BillsCreator : Parcelable.Creator<BillsTimelineResponse.Bills?> {
    /**
     * Reads must match the order in which the Parcel was written: two strings, an int flag for the
     * Currency, then four strings. A flag of 0 yields null and skips Currency parsing.
     */
    override  fun createFromParcel(parcel: Parcel): BillsTimelineResponse.Bills {
        return BillsTimelineResponse.Bills(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<BillsTimelineResponse.Bills?> {
        // Every slot starts as null, which matches the nullable element type.
        return arrayOfNulls(size)
    }
}
