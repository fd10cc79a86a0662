package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import app.velrivel.parcel2.PageWidgetCreator

/**
 * Type tag "page": a widget whose only content is its components; it parcels as one int, which
 * PageWidgetCreator reads back.
 */
class PageWidget : AbsWidget("page"), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageWidget> = PageWidgetCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
