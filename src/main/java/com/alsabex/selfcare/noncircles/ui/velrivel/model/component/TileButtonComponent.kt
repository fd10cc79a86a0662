/*
 * Models a tile button that Gson reads from the JSON keys data and action, and flattens it into an
 * Android Parcel. Whatever reads the parcel back must take fields in the same order that
 * writeToParcel emits them.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class TileButtonComponent constructor(
        @SerializedName("data")
        private var data: Data? = null,

        @SerializedName("action")
        private var action: Action) : AbsComponent("tile-button") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is a presence int (0 when data is null, 1 otherwise), then data's title string if
     * present, then action as a Serializable; null data yields 0 followed directly by the action.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
        out.writeSerializable(action)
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
            @JvmField val CREATOR: Parcelable.Creator<Data> = TileButtonDataCreator
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileButtonComponent) return false

        if (data != other.data) return false
        if (action != other.action) return false

        return true
    }

    /**
     * With null data the seed is 0, so the hash is just action.hashCode(); Data has no hashCode of
     * its own, so a present Data adds its identity hash.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "TileButtonComponent(data=$data, action=$action)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TileButtonComponent> = TileButtonComponentCreator
    }

}
