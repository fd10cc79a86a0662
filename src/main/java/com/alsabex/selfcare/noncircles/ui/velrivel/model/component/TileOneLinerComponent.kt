package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcelable
import com.alsabex.api.model.common.Image
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties. There are none here, so data is filled
 * from JSON but is left out of the Parcel.
 */
@Parcelize
class TileOneLinerComponent : AbsComponent("tile-one-liner"), Parcelable {

    @SerializedName("data")
    private var data: Data? = null

    @Parcelize
    class Data : Parcelable {
        @SerializedName("images")
        private var image: Image? = null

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
    }
}
