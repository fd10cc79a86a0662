/*
 * Rebuilds a ScreenAction by reading the type string first and then the data flag. This is the
 * reverse of the flag-first order the other creators use, and it matches
 * ScreenAction.writeToParcel.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class ScreenActionCreator : Parcelable.Creator<RateLimitErrorResponse.Error.ScreenAction> {

    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error.ScreenAction(
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else RateLimitErrorResponse.Error.ScreenData.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error.ScreenAction?> =
        arrayOfNulls(size)
}
