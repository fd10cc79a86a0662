/*
 * Carries a notification's title, message and a flag, and writes them to a Parcel in that order
 * for ForegroundNotificationCreator to rebuild.
 */
package com.alsabex.selfcare.data.model

import android.os.Parcel
import android.os.Parcelable

import i18nconfig.ForegroundNotificationCreator

data class ForegroundNotification(
    val title: String,
    val message: String,
    val isCleverTap: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(title)
            writeString(message)
            // The flag defaults to false and is encoded as 1 or 0 after the two strings.
            writeInt(if (isCleverTap) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForegroundNotification> = ForegroundNotificationCreator()
    }
}
