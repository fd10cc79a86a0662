/*
 * Models a component, passing "tile-vertical-title-subtitle" to AbsComponent, that pairs
 * Gson-mapped Data of title, subtitle and amount with an optional Action. A write runs outer then
 * inner: a presence int, then Data's two strings and its amount as a Serializable, then the Action
 * as a Serializable. Data is read back through TileVerticalTitleDataCreator.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import velrivel.TileVerticalTitleCreator

/**
 * data and action are body fields, so Parcelize does not carry them; the companion Parceler writes
 * them and TileVerticalTitleCreator reads them back.
 */
@Parcelize
class TileVerticalTitleComponent : AbsComponent("tile-vertical-title-subtitle"), Parcelable {

    @SerializedName("data")
    internal var data: Data? = null

    @SerializedName("action")
    internal var action: Action? = null

    @Parcelize
    class Data : Parcelable {
        @SerializedName("title")
        internal var title: String = ""

        @SerializedName("subTitle")
        internal var subTitle: String = ""

        /**
         * BigDecimal(0.0.toString()) is BigDecimal("0.0"): zero with scale 1, equal to
         * BigDecimal.ZERO by compareTo but not by equals.
         */
        @SerializedName("amount")
        internal var amount: BigDecimal = BigDecimal(0.0.toString())

        companion object : Parceler<Data> {
            override fun Data.write(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(subTitle)
                parcel.writeSerializable(amount)
            }

            override fun create(parcel: Parcel) = TileVerticalTitleDataCreator.createFromParcel(parcel)
        }
    }

    companion object : Parceler<TileVerticalTitleComponent> {
        override fun TileVerticalTitleComponent.write(parcel: Parcel, flags: Int) {
            // Null data writes a lone 0; otherwise a 1 is followed by Data's fields, which a
            // reader must consume before the Action.
            data?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            parcel.writeSerializable(action)
        }

        override fun create(parcel: Parcel) = TileVerticalTitleCreator().createFromParcel(parcel)
    }
}
