/*
 * Describes an image tile with checkbox state, SKU, title, subtitle and description, which Gson
 * fills from the JSON keys. It links into Android parceling through CREATOR fields built from
 * newly made creator instances.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import actionmodel.CheckedState
import velrivel.TileImageCheckBoxCreator
import com.google.gson.annotations.SerializedName

class TileImageCheckBoxComponent : AbsComponent("tile-image-text-checkboxed") {

    @SerializedName("data")
    private var data: Data? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Because Data has a no-argument constructor, Gson runs its initializers: checkbox and sku
     * stay null when their keys are absent, while title, subtitle and description default to empty
     * strings.
     */
    class Data : Parcelable {

        @SerializedName("checkbox")
        private var checkbox: CheckedState? = null

        @SerializedName("sku")
        private var sku: String? = null

        @SerializedName("title")
        private var title = ""

        @SerializedName("subtitle")
        private var subtitle = ""

        @SerializedName("description")
        private var description = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileImageCheckBoxDataCreator()
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileImageCheckBoxComponent> = TileImageCheckBoxCreator()
    }

}
