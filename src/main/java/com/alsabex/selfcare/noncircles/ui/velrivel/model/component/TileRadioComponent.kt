package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import com.alsabex.selfcare.ui.dashboard.base.data.CardAction
import actionmodel.CheckedState
import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.Image
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import velrivel.TileRadioCreator

/**
 * Type key "tile-image-radio-expandable". data and action are body fields, which Parcelize leaves
 * out of the Parcel, so the companion Parceler writes them and TileRadioCreator reads them back.
 */
@Parcelize
class TileRadioComponent : AbsComponent("tile-image-radio-expandable"), Parcelable {

    @SerializedName("data")
    internal var data: Data? = null

    @SerializedName("action")
    internal var action: Action? = null

    /**
     * radio, cardAction, images and sku are body fields too, so the companion Parceler writes them.
     */
    @Parcelize
    class Data : Parcelable {
        @SerializedName("radio")
        internal var radio: CheckedState? = null

        @SerializedName("cardAction")
        internal var cardAction: CardAction? = null

        @SerializedName("images")
        internal var images: Image? = null

        @SerializedName("sku")
        internal var sku: String? = null

        companion object : Parceler<Data> {
            override fun Data.write(parcel: Parcel, flags: Int) {
                parcel.writeValue(radio?.checked)
                parcel.writeParcelable(cardAction, flags)
                parcel.writeParcelable(images, flags)
                parcel.writeString(sku)
            }

            override fun create(parcel: Parcel) = TileRadioDataCreator.createFromParcel(parcel)
        }
    }

    companion object : Parceler<TileRadioComponent> {
        override fun TileRadioComponent.write(parcel: Parcel, flags: Int) {
            data?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
            parcel.writeSerializable(action)
        }

        override fun create(parcel: Parcel) = TileRadioCreator().createFromParcel(parcel)
    }
}
