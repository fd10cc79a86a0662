/*
 * Rebuilds a Skip action from a Parcel by reading the one label string that Skip writes; a null
 * string throws.
 */
package com.alsabex.commonui.fragments.onboarding.data

import android.os.Parcel
import android.os.Parcelable

class ActionSkipCreator : Parcelable.Creator<TutorialSlide.Action.Skip> {
    override fun createFromParcel(parcel: Parcel): TutorialSlide.Action.Skip =
        TutorialSlide.Action.Skip(parcel.readString()!!)

    override fun newArray(size: Int): Array<TutorialSlide.Action.Skip?> = arrayOfNulls(size)
}
