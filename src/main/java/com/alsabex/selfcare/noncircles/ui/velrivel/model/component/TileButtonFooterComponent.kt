/*
 * Holds a footer tile's data and action, which Gson fills through the mutable internal fields, and
 * writes them to a Parcel as a presence flag, the title, then the serialized action.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import velrivel.TileButtonFooterCreator
import com.google.gson.annotations.SerializedName

class TileButtonFooterComponent : AbsComponent("tile-button-footer-deeplinked") {

    @SerializedName("data")
    internal var data: Data? = null

    @SerializedName("action")
    internal var action: Action? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
        out.writeSerializable(action)
    }

    class Data : Parcelable {

        @SerializedName("title")
        internal var title = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileButtonFooterDataCreator
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileButtonFooterComponent> = TileButtonFooterCreator()
    }

}
