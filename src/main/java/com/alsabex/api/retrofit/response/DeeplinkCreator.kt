/*
 * Rebuilds a Deeplink from the single string that Deeplink.writeToParcel writes; newArray returns
 * an all-null array of the requested size.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class DeeplinkCreator : Parcelable.Creator<RateLimitErrorResponse.Error.Deeplink> {

    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error.Deeplink(parcel.readString())

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error.Deeplink?> =
        arrayOfNulls(size)
}
