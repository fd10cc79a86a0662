/*
 * Models the widget whose type is "tile-bottom-horizontal-sticky"; it declares no fields of its
 * own, so its content comes from the inherited components list.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import app.velrivel.parcel2.TileBottomHorizontalStickyCreator

class TileBottomHorizontalSticky:AbsWidget("tile-bottom-horizontal-sticky"),Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileBottomHorizontalSticky> = TileBottomHorizontalStickyCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
