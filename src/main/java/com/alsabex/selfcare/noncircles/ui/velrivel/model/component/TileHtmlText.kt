package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Type tag "tile-html-text". data is a body field, so Parcelize does not parcel it; Data parcels as one int,
 * which TileHtmlTextDataCreator reads back.
 */
@Parcelize
class TileHtmlText : AbsComponent("tile-html-text"), Parcelable {

    @SerializedName("data")
    var data: Data? = null

    class Data : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileHtmlTextDataCreator
        }
    }
}
