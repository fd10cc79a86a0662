package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import app.velrivel.parcel2.CarouselWidgetCreator

/**
 * Type tag "carousel": a widget whose only content is its components; it parcels as one int, which
 * CarouselWidgetCreator reads back.
 */
class CarouselWidget : AbsWidget("carousel"), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselWidget> = CarouselWidgetCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
