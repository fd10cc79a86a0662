/*
 * Represents an elevated card that shows a title and an image URL. Gson fills the fields from the
 * keys title and image_url, and the component parcels as a presence flag followed by both strings.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TileElevatedCardImageComponent(
        @SerializedName("data")
        private var data: Data? = null

) : AbsComponent("tile-elevated-card-image") {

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

    /**
     * Both fields are non-null Kotlin types, but Gson sets fields reflectively, so a JSON object
     * lacking a key can still leave them null.
     */
    class Data(

            @SerializedName("title")
            private var title: String,

            @SerializedName("image_url")
            private var imageURL: String

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(imageURL)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = TileElevatedCardImageDataCreator
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TileElevatedCardImageComponent> = TileElevatedCardImageComponentCreator
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileElevatedCardImageComponent) return false

        if (data != other.data) return false

        return true
    }

    /**
     * Null data hashes to 0; otherwise the identity-based hash of Data is used, since Data does
     * not override hashCode.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TileElevatedCardImageComponent(data=$data)"
    }

}
