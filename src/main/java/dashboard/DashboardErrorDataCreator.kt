/*
 * Rebuilds a DashboardErrorData from a Parcel by reading title, subtitle and then the CardAction
 * in that fixed order. The writer must use the same order, or the fields shift. newArray only
 * makes an empty array of the given size.
 */
package dashboard

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.dashboard.telco.view.dialog.DashboardErrorData
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction

class DashboardErrorDataCreator : Parcelable.Creator<DashboardErrorData> {
    override fun createFromParcel(parcel: Parcel): DashboardErrorData =
        DashboardErrorData(
            title = parcel.readString(),
            subtitle = parcel.readString(),
            cardAction = CardAction.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<DashboardErrorData?> =
        arrayOfNulls(size)
}
