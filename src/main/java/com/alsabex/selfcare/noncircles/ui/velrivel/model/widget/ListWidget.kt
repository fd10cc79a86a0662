/*
 * Models the widget whose type is "list": an optional header plus an id that defaults to empty and
 * is private, so code outside the class cannot read it.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.header.Header
import com.google.gson.annotations.SerializedName

import app.velrivel.parcel2.ListWidgetCreator

data class ListWidget(
    @SerializedName("header")
    var header:Header?=null,
    @SerializedName("id")
     private var id:String=""
):AbsWidget("list"),Parcelable{
    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android needs to recreate the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListWidget> = ListWidgetCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
