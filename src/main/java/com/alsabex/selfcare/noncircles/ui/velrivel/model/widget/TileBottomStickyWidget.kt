package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import app.velrivel.parcel2.TileBottomStickyWidgetCreator

/**
 * Type tag "bottom-sticky": a widget whose only content is its components; it parcels as one int, which
 * TileBottomStickyWidgetCreator reads back.
 */
class TileBottomStickyWidget : AbsWidget("bottom-sticky"), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileBottomStickyWidget> = TileBottomStickyWidgetCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
