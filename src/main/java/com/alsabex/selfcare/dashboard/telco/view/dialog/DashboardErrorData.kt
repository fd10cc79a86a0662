/*
 * Makes a title, subtitle and card action parcelable. The separately supplied CREATOR must read
 * the fields back in exactly the order writeToParcel writes them.
 */
package com.alsabex.selfcare.dashboard.telco.view.dialog

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction
import dashboard.DashboardErrorDataCreator

data class DashboardErrorData(val title: String, val subtitle: String, val cardAction: CardAction) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        cardAction.writeToParcel(out, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardErrorData> = DashboardErrorDataCreator()
    }
}
