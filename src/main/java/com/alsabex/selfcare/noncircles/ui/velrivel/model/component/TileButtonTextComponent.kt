/*
 * Represents a text tile button whose data is required and whose action is optional. It serializes
 * to a Parcel as the data block followed by the action, and it compares and hashes by data and
 * action.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class TileButtonTextComponent(
        @SerializedName("data")
        private var data: Data,

        @SerializedName("action")
        private val action: Action? = null) : AbsComponent("tile-button-text") {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flag is written here because data is non-null; Data.writeToParcel itself
        // starts with 1, which gives the same int-then-title layout that other tile components
        // write for present data.
        data.writeToParcel(out, flags)
        out.writeSerializable(action)
    }

    class Data : Parcelable {

        @SerializedName("title")
        internal var title = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileButtonTextDataCreator
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileButtonTextComponent> = TileButtonTextComponentCreator
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileButtonTextComponent) return false

        if (data != other.data) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // A null action contributes 0, so the hash then equals 31 times data.hashCode().
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TileButtonTextComponent(data=$data, action=$action)"
    }

}
