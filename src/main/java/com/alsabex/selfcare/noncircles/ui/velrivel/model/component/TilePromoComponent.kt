package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties. data and action are body fields, so a
 * Parcel carries neither of them.
 */
@Parcelize
class TilePromoComponent : AbsComponent("tile-promo-code"), Parcelable {

    @SerializedName("data")
    private var data: Data? = null

    @SerializedName("action")
    private var action: Action? = null

    @Parcelize
    class Data : Parcelable {
        @SerializedName("title")
        private var title: String? = null

        @SerializedName("textfieldPlaceholder")
        private var textfieldPlaceholder: String? = null

        @SerializedName("buttonTitle")
        private var buttonTitle: String? = null
    }
}
