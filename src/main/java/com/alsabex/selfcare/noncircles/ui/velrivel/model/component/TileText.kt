package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import velrivel.TileTextCreator

/**
 * data is a body field, so Parcelize does not parcel it; the companion Parceler writes it and
 * TileTextCreator reads it back. It is public and settable.
 */
@Parcelize
class TileText : AbsComponent("tile-text"), Parcelable {

    @SerializedName("data")
    var data: Data? = null

    @Parcelize
    class Data : Parcelable {

        @SerializedName("title")
        internal var title: String? = null

        @SerializedName("subtitle")
        internal var subtitle: String? = null

        companion object : Parceler<Data> {
            override fun Data.write(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(subtitle)
            }

            override fun create(parcel: Parcel) = TileTextDataCreator.createFromParcel(parcel)
        }
    }

    companion object : Parceler<TileText> {
        override fun TileText.write(parcel: Parcel, flags: Int) {
            data?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        }

        override fun create(parcel: Parcel) = TileTextCreator().createFromParcel(parcel)
    }
}
