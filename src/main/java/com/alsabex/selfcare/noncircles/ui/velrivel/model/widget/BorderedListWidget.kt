/*
 * Models the widget whose type is "bordered-list", holding an optional header and
 * BorderedListConfigurations, both null unless the JSON supplies them, on top of the inherited
 * components list.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.widget

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.alsabex.selfcare.noncircles.ui.velrivel.model.header.Header
import com.google.gson.annotations.SerializedName

import widgetmodel.BorderedListConfigurations
import app.velrivel.parcel2.BorderedListWidgetCreator

/**
 * Keep stops shrinking from removing or renaming the class, which Gson needs to create it by
 * reflection.
 */
@Keep
data class BorderedListWidget(
    @SerializedName("header")
    var header: Header? = null,
    @SerializedName("configurations")
    var configurations: BorderedListConfigurations? = null
) : AbsWidget("bordered-list"), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BorderedListWidget> = BorderedListWidgetCreator()
    }

    /**
     * Returns 0 because the parcelled form holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
