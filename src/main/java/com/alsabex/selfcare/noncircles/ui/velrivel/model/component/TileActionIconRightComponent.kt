/*
 * Models a component of type "tile-action-icon-right" holding an optional icon payload and a
 * required Action. Equality, hashing and toString are hand-written over those two values.
 * Parcelling writes a 0/1 flag, the icon when data is present, then the action in serialized form.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class TileActionIconRightComponent(
        @SerializedName("data")
        private var data: Data? = null,
        @SerializedName("action")
        private var action: Action
) : AbsComponent("tile-action-icon-right") {

    override fun describeContents(): Int {
        return 0
    }

    class Data(
            @SerializedName("icon")
            private var icon: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = TileActionIconRightDataCreator()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileActionIconRightComponent) return false

        // Data does not override equals, so this compares the two Data values by identity.
        if (data != other.data) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // Combines with 31 as the multiplier; null data counts as 0, leaving just the action's
        // hash.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "TileActionIconRightComponent(data=$data, action=$action)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether a Data section follows; 0 means data was null and
        // nothing else is written for it.
        data.let { data ->
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            }
        }
        // Action goes through Java serialization, after the flag and any icon.
        parcel.writeSerializable(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileActionIconRightComponent> = TileActionIconRightComponentCreator()
    }


}
