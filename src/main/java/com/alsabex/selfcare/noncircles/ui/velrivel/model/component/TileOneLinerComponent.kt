/*
 * Models a component, passing "tile-one-liner" to AbsComponent, whose optional Gson-mapped Data
 * carries an image, title, subtitle, sku, product code and product name. Parceling is nested: the
 * outer Parceler hands data to writeParcelable, which records the class and lets Data's own
 * Parceler write its six values. create reads them back in the same order.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Image
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties. There are none here, so data is filled
 * from JSON and written to the Parcel by the companion Parceler.
 */
@Parcelize
class TileOneLinerComponent : AbsComponent("tile-one-liner"), Parcelable {

    @SerializedName("data")
    private var data: Data? = null

    @Parcelize
    class Data : Parcelable {
        @SerializedName("images")
        private var image: Image? = null

        /**
         * Strings start empty, and create turns a null read into "", so these fields stay non-null
         * after a round trip.
         */
        @SerializedName("title")
        private var title: String = ""

        @SerializedName("subTitle")
        private var subTitle: String = ""

        @SerializedName("sku")
        private var sku: String = ""

        @SerializedName("productCode")
        private var productCode: String = ""

        @SerializedName("productName")
        private var productName: String = ""

        companion object : Parceler<Data> {
            /**
             * create reads the image and then the five strings in this exact order; changing one
             * side alone shifts every later field.
             */
            override fun Data.write(parcel: Parcel, flags: Int) {
                // writeValue tags the value with its type, so a null image also round-trips
                // through readValue.
                parcel.writeValue(image)
                parcel.writeString(title)
                parcel.writeString(subTitle)
                parcel.writeString(sku)
                parcel.writeString(productCode)
                parcel.writeString(productName)
            }

            override fun create(parcel: Parcel): Data = Data().apply {
                image = parcel.readValue(Image::class.java.classLoader) as Image?
                title = parcel.readString() ?: ""
                subTitle = parcel.readString() ?: ""
                sku = parcel.readString() ?: ""
                productCode = parcel.readString() ?: ""
                productName = parcel.readString() ?: ""
            }
        }
    }

    companion object : Parceler<TileOneLinerComponent> {
        override fun TileOneLinerComponent.write(parcel: Parcel, flags: Int) {
            // writeParcelable handles null data, and readParcelable in create then returns null.
            parcel.writeParcelable(data, flags)
        }

        override fun create(parcel: Parcel): TileOneLinerComponent = TileOneLinerComponent().apply {
            data = parcel.readParcelable(Data::class.java.classLoader)
        }
    }
}
