package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import app.velrivel.parcel2.TileTopStickyWidgetCreator

/**
 * Type tag "header-tabs": a widget whose only content is its components; it parcels as one int, which
 * TileTopStickyWidgetCreator reads back.
 */
class TileTopStickyWidget : AbsWidget("header-tabs"), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileTopStickyWidget> = TileTopStickyWidgetCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
