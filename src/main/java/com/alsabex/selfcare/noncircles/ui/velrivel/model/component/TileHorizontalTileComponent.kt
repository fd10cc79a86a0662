/*
 * Declares the JSON shape of a horizontal tile with a title and subtitle. Gson fills the private
 * Data fields from the listed keys, and the class plugs into Android parceling through its CREATOR
 * fields.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import velrivel.TileHorizontalTileCreator
import com.google.gson.annotations.SerializedName

class TileHorizontalTileComponent : AbsComponent("tile-horizontal-title-subtitle") {

    @SerializedName("data")
    private var data: Data? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Data has a no-argument constructor, so Gson runs the field initializers, and any key missing
     * from the JSON keeps its empty string default.
     */
    class Data : Parcelable {

        @SerializedName("title")
        private var title = ""

        @SerializedName("subTitle")
        private var subTitle = ""

        @SerializedName("colorBg")
        private var colorBg = ""

        @SerializedName("sku")
        private var sku = ""

        @SerializedName("productCode")
        private var productCode = ""

        @SerializedName("productName")
        private var productName = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileHorizontalTileDataCreator
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileHorizontalTileComponent> = TileHorizontalTileCreator()
    }

}
