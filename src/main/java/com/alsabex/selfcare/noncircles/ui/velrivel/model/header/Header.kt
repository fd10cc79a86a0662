/*
 * Holds a plain title and an HTML title that Gson fills from JSON, and is Parcelable so the widget
 * models that hold a Header can be parcelled too.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.header

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.velrivel.parcel.HeaderCreator

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson reaches only through
 * reflection.
 */
@Keep
data class Header(
    @SerializedName("title")
    private var title:String="",
    @SerializedName("htmlTitle")
    private var htmlTitle:String=""
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
