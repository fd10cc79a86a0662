/*
 * Rebuilds a Next action from a Parcel by reading the one label string that Next writes; a null
 * string throws.
 */
package com.alsabex.commonui.fragments.onboarding.data

import android.os.Parcel
import android.os.Parcelable

class ActionNextCreator : Parcelable.Creator<TutorialSlide.Action.Next> {
    override fun createFromParcel(parcel: Parcel): TutorialSlide.Action.Next =
        TutorialSlide.Action.Next(parcel.readString()!!)

    override fun newArray(size: Int): Array<TutorialSlide.Action.Next?> = arrayOfNulls(size)
}
