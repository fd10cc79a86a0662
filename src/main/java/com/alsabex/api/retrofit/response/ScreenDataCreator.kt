/*
 * Rebuilds a ScreenData from a presence flag and, when the flag is non-zero, the Deeplink that
 * Deeplink.CREATOR reads, mirroring ScreenData.writeToParcel.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class ScreenDataCreator : Parcelable.Creator<RateLimitErrorResponse.Error.ScreenData> {

    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error.ScreenData(
            if (parcel.readInt() == 0) null
            else RateLimitErrorResponse.Error.Deeplink.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error.ScreenData?> =
        arrayOfNulls(size)
}
