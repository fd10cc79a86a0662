/*
 * Holds optional Gson-mapped Data carrying an image URL, passes "tile-image" to AbsComponent, and
 * parcels by hand. writeToParcel writes a presence int and then lets Data write its one string.
 * TileImageComponentCreator reads that order back through Data.CREATOR, which is a
 * TileImageDataCreator.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class TileImageComponent(
    @SerializedName("data")
    private var data: Data? = null
) : AbsComponent("tile-image"), Parcelable {

    class Data(
        @SerializedName("image_url")
        private var imageUrl: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileImageDataCreator()
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Null data writes a lone 0; otherwise a 1 comes first and Data's URL string follows.
            data?.let {
                writeInt(1); it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileImageComponent> = TileImageComponentCreator()
    }
}
