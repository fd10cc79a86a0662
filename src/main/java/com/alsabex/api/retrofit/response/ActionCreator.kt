/*
 * Rebuilds an Action from a parcel: it reads a presence flag, then the nested Data through
 * Data.CREATOR only when the flag is non-zero, then the type string, in the order
 * Action.writeToParcel writes them.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class ActionCreator : Parcelable.Creator<RateLimitErrorResponse.Error.Action> {

    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error.Action(
            if (parcel.readInt() == 0) null
            else RateLimitErrorResponse.Error.Data.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error.Action?> =
        arrayOfNulls(size)
}
