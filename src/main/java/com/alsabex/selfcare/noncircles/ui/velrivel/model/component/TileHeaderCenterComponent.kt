/*
 * Holds the title of a centered header tile, which Gson parses and which is written to a Parcel as
 * a 0/1 presence flag, followed by the title string when data is present.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TileHeaderCenterComponent(
        @SerializedName("data")
        private var data: Data? = null

) : AbsComponent("tile-header-center") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Non-null data therefore costs an int plus one string; null data writes only the int 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }

    class Data(
            @SerializedName("title")
            private var title: String? = null
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = TileHeaderCenterDataCreator
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TileHeaderCenterComponent> = TileHeaderCenterComponentCreator
    }

    /**
     * Comparison goes through data, which falls back to reference equality, so two headers with
     * the same title but separate Data objects are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileHeaderCenterComponent) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TileHeaderCenterComponent(data=$data)"
    }

}
