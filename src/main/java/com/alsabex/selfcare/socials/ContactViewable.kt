/*
 * Lets a contact entry travel through a Parcel by writing its three strings and selection flag in
 * a fixed order.
 */
package com.alsabex.selfcare.socials

import android.os.Parcel
import android.os.Parcelable

data class ContactViewable(
    val id: String,
    val name: String,
    val phoneNumber: String,
    val isSelected: Boolean = false
) : Parcelable {

    /**
     * Reads follow the order used by writeToParcel exactly; a null string read back throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        // The flag is one byte, 1 or 0; any nonzero byte reads back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactViewable> {
        override fun createFromParcel(parcel: Parcel): ContactViewable = ContactViewable(parcel)

        override fun newArray(size: Int): Array<ContactViewable?> = arrayOfNulls(size)
    }
}
