/*
 * Holds an action and title that Gson fills from the matching JSON keys, and is Parcelable so it
 * can be passed between Android components.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.etc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import actionmodel.QuiltButtonCreator

data class QuiltButton(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuiltButton> = QuiltButtonCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
