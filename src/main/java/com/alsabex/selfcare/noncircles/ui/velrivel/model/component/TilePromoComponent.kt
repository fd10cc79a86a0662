/*
 * Models a component, passing "tile-promo-code" to AbsComponent, whose Gson-mapped Data holds a
 * title, a text field placeholder and a button title next to an optional Action. A write runs
 * outer then inner: first a presence int, then Data's three strings, then the Action as a
 * Serializable.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import velrivel.TilePromoCreator

/**
 * Parcelize writes only primary-constructor properties. data and action are body fields, so the
 * companion Parceler writes them and TilePromoCreator reads them back.
 */
@Parcelize
class TilePromoComponent : AbsComponent("tile-promo-code"), Parcelable {

    @SerializedName("data")
    internal var data: Data? = null

    @SerializedName("action")
    internal var action: Action? = null

    @Parcelize
    class Data : Parcelable {
        @SerializedName("title")
        internal var title: String? = null

        @SerializedName("textfieldPlaceholder")
        internal var textfieldPlaceholder: String? = null

        @SerializedName("buttonTitle")
        internal var buttonTitle: String? = null

        companion object : Parceler<Data> {
            override fun Data.write(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(textfieldPlaceholder)
                parcel.writeString(buttonTitle)
            }

            /**
             * Hands reading to TilePromoDataCreator, whose string order must stay in step with
             * write above.
             */
            override fun create(parcel: Parcel) = TilePromoDataCreator().createFromParcel(parcel)
        }
    }

    companion object : Parceler<TilePromoComponent> {
        override fun TilePromoComponent.write(parcel: Parcel, flags: Int) {
            // Null data writes only 0; otherwise a 1 and Data's strings follow, so a reader checks
            // the flag before reading Data.
            data?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            // writeSerializable also accepts null, so an absent action is still written.
            parcel.writeSerializable(action)
        }

        override fun create(parcel: Parcel) = TilePromoCreator().createFromParcel(parcel)
    }
}
