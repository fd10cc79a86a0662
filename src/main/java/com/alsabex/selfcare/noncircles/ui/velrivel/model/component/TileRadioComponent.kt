package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import com.alsabex.selfcare.ui.dashboard.base.data.CardAction
import actionmodel.CheckedState
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.Image
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Type key "tile-image-radio-expandable". data and action are body fields, which Parcelize leaves
 * out of the Parcel.
 */
@Parcelize
class TileRadioComponent : AbsComponent("tile-image-radio-expandable"), Parcelable {

    @SerializedName("data")
    private var data: Data? = null

    @SerializedName("action")
    private var action: Action? = null

    /**
     * radio, cardAction, images and sku are body fields, so Parcelize does not write them either.
     */
    @Parcelize
    class Data : Parcelable {
        @SerializedName("radio")
        private var radio: CheckedState? = null

        @SerializedName("cardAction")
        private var cardAction: CardAction? = null

        @SerializedName("images")
        private var images: Image? = null

        @SerializedName("sku")
        private var sku: String? = null
    }
}
