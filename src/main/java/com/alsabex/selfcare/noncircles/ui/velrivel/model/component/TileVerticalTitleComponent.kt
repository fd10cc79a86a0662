package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * data and action are body fields, so Parcelize does not carry them.
 */
@Parcelize
class TileVerticalTitleComponent : AbsComponent("tile-vertical-title-subtitle"), Parcelable {

    @SerializedName("data")
    private var data: Data? = null

    @SerializedName("action")
    private var action: Action? = null

    @Parcelize
    class Data : Parcelable {
        @SerializedName("title")
        private var title: String = ""

        @SerializedName("subTitle")
        private var subTitle: String = ""

        /**
         * BigDecimal("0.0") has scale 1, so equals(BigDecimal.ZERO) is false. Use compareTo to
         * test for zero.
         */
        @SerializedName("amount")
        private var amount: BigDecimal = BigDecimal(0.0.toString())
    }
}
