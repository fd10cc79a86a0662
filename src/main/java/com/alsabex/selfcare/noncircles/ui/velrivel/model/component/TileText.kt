package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * data is a body field, so Parcelize does not parcel it. It is public and settable.
 */
@Parcelize
class TileText : AbsComponent("tile-text"), Parcelable {

    @SerializedName("data")
    var data: Data? = null

    @Parcelize
    class Data : Parcelable {

        @SerializedName("title")
        private var title: String? = null

        @SerializedName("subtitle")
        private var subtitle: String? = null
    }
}
