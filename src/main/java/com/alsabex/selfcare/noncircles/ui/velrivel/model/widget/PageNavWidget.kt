/*
 * Models the widget whose type is "page-navigation-bar", which adds only an optional header to the
 * inherited components list.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.header.Header
import com.google.gson.annotations.SerializedName

import app.velrivel.parcel2.PageNavWidgetCreator

data class PageNavWidget(
    @SerializedName("header")
    var header: Header? = null
) : AbsWidget("page-navigation-bar"), Parcelable {
    companion object {
        /**
         * JvmField makes this a static field, where Android looks for the Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PageNavWidget> = PageNavWidgetCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
