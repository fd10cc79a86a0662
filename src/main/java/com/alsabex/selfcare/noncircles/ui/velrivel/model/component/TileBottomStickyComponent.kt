/*
 * Models a sticky bottom component of type "tile-bottom-sticky" whose optional data holds an
 * optional button and an optional button-text component, under the Gson keys "tile-button" and
 * "tile-button-text". Parcelling nests flags: the component writes 0 or 1 for its data, and Data
 * then writes a flag and contents for the button and then for the text, each part writing itself.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TileBottomStickyComponent(
        @SerializedName("data")
        private var data: Data? = null
) : AbsComponent("tile-bottom-sticky") {

    override fun describeContents(): Int {
        return 0
    }

    class Data(
            @SerializedName("tile-button")
            private var button: TileButtonComponent? = null,
            @SerializedName("tile-button-text")
            private var buttonText: TileButtonTextComponent? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, with only buttonText set the Data section is 0, then 1 and buttonText's own
         * fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            button.let { button ->
                if (button == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    button.writeToParcel(parcel, flags)
                }
            }
            buttonText.let { buttonText ->
                if (buttonText == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    buttonText.writeToParcel(parcel, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileBottomStickyDataCreator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileBottomStickyComponent) return false

        // Data has no equals override, so components are equal only when both have no data or
        // share one Data instance.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals: null data gives 0, otherwise Data's identity-based hash.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TileBottomStickyComponent(data=$data)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.let { data ->
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileBottomStickyComponent> = TileBottomStickyComponentCreator
    }


}
