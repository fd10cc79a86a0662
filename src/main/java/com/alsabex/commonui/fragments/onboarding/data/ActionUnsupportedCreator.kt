/*
 * Reads and discards the marker int that Unsupported writes, then returns the shared Unsupported
 * object instead of building a new instance.
 */
package com.alsabex.commonui.fragments.onboarding.data

import android.os.Parcel
import android.os.Parcelable

class ActionUnsupportedCreator : Parcelable.Creator<TutorialSlide.Action.Unsupported> {
    override fun createFromParcel(parcel: Parcel): TutorialSlide.Action.Unsupported =
        TutorialSlide.Action.Unsupported.apply { parcel.readInt() }

    override fun newArray(size: Int): Array<TutorialSlide.Action.Unsupported?> = arrayOfNulls(size)
}
