/*
 * Rebuilds an OverlayScreen in the order OverlayScreen.writeToParcel writes it: the action flag
 * and body, then dismissible, then imageUrl.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable

class OverlayScreenCreator : Parcelable.Creator<RateLimitErrorResponse.Error.OverlayScreen> {

    /**
     * dismissible is read from up to two ints: a first int of 0 gives null, otherwise the second
     * int decides, so 1 then 0 reads as false.
     */
    override fun createFromParcel(parcel: Parcel) =
        RateLimitErrorResponse.Error.OverlayScreen(
            if (parcel.readInt() == 0) null
            else RateLimitErrorResponse.Error.ScreenAction.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
        )

    override fun newArray(size: Int): Array<RateLimitErrorResponse.Error.OverlayScreen?> =
        arrayOfNulls(size)
}
