/*
 * Wraps a dropdown tile's selected value, placeholder and option list, which Gson reads from
 * snake_case JSON keys, and writes them to a Parcel behind a 0/1 presence flag; equality and hash
 * rest only on data.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TileDropdownComponent(@SerializedName("data")
                            private var data: Data? = null) : AbsComponent("tile-dropdown") {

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
    }

    class Data(

            @SerializedName("selected_value")
            private var selectedValue: String? = null,

            @SerializedName("placeholder")
            private var placeholder: String? = null,

            @SerializedName("options")
            private var options: List<String>? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is selected value, placeholder, then options; the strings may be null and
         * writeStringList also accepts a null list, so a reader must take the values back in this
         * same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(selectedValue)
            out.writeString(placeholder)
            out.writeStringList(options)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = TileDropdownDataCreator
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TileDropdownComponent> = TileDropdownComponentCreator
    }

    /**
     * Data does not override equals, so two dropdowns are equal only when they hold the same Data
     * instance or both hold null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileDropdownComponent) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TileDropdownComponent(data=$data)"
    }

}
