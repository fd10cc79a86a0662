/*
 * Rebuilds a Back action from a Parcel by reading the one label string that Back writes; a null
 * string throws.
 */
package com.alsabex.commonui.fragments.onboarding.data

import android.os.Parcel
import android.os.Parcelable

class ActionBackCreator : Parcelable.Creator<TutorialSlide.Action.Back> {
    override fun createFromParcel(parcel: Parcel): TutorialSlide.Action.Back =
        TutorialSlide.Action.Back(parcel.readString()!!)

    override fun newArray(size: Int): Array<TutorialSlide.Action.Back?> = arrayOfNulls(size)
}
