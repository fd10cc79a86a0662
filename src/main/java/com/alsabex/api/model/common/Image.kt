/*
 * Describes an image by a type string and a URL, which Gson builds from JSON or CREATOR rebuilds
 * from a Parcel. Equality and hashing use both fields.
 */
package com.alsabex.api.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import imageparcel.ImageCreator

class Image(
    @SerializedName("type")
    private val type: String,
    @SerializedName("url")
    private val url: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false

        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "Image(type=$type, url=$url)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both values are non-null strings, and a Creator must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(url)
    }
}
