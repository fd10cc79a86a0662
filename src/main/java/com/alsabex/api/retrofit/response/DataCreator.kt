/*
 * Rebuilds a Data from a parcel, mirroring Data.writeToParcel: a zero flag gives a null
 * overlayScreen, and any other value lets OverlayScreen.CREATOR read the nested body.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class DataCreator : Parcelable.Creator<RateLimitErrorResponse.Error.Data> {

    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error.Data(
            if (parcel.readInt() == 0) null
            else RateLimitErrorResponse.Error.OverlayScreen.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error.Data?> =
        arrayOfNulls(size)
}
