/*
 * Rebuilds an Error in the order Error.writeToParcel writes it: the action presence flag, the
 * Action body through Action.CREATOR when the flag is non-zero, then subtitle and then title.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class ErrorCreator : Parcelable.Creator<RateLimitErrorResponse.Error> {
    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error(
            if (parcel.readInt() == 0) null
            else RateLimitErrorResponse.Error.Action.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error?> =
        arrayOfNulls(size)
}
