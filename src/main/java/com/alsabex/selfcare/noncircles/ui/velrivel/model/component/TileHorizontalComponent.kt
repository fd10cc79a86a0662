package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Type tag "tile-horizontal". data is a body field, so Parcelize does not parcel it; Data parcels as one int,
 * which TileHorizontalDataCreator reads back.
 */
@Parcelize
class TileHorizontalComponent : AbsComponent("tile-horizontal"), Parcelable {

    @SerializedName("data")
    var data: Data? = null

    class Data : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileHorizontalDataCreator
        }
    }
}
