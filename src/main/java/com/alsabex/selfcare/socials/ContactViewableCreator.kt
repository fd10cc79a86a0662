/*
 * Parcelable creator that rebuilds a ContactViewable from a Parcel and makes null-filled arrays of
 * the requested size.
 */
package com.alsabex.selfcare.socials

import android.os.Parcel
import android.os.Parcelable

class ContactViewableCreator: Parcelable.Creator<ContactViewable> {
    override fun createFromParcel(parcel: Parcel): ContactViewable {
        return ContactViewable(parcel)
    }

    override fun newArray(size: Int): Array<ContactViewable?> {
        return arrayOfNulls(size)
    }
}
