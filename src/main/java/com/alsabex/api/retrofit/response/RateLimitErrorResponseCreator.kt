/*
 * Rebuilds the top-level response by reading code and then passing the same parcel to
 * Error.CREATOR, which reads the rest; error is read with no presence flag.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class RateLimitErrorResponseCreator : Parcelable.Creator<RateLimitErrorResponse> {
    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse(
            parcel.readInt(),
            RateLimitErrorResponse.Error.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse?> =
        arrayOfNulls(size)
}
