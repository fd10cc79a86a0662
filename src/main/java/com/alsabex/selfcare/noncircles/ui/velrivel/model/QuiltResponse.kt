/*
 * Holds a response's widget list, read by Gson from "widgets", empty by default and settable only
 * inside the class. Reading it back from a parcel is left to a separate creator.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model

import app.analytics.model.BaseAnalyticsModel
import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.AbsWidget
import com.google.gson.annotations.SerializedName
import app.velrivel.model.QuiltResponseCreator

class QuiltResponse : BaseAnalyticsModel(), Parcelable {

    @SerializedName("widgets")
    var widgets: List<AbsWidget> = listOf()
        private set

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; the widgets are not parcelled
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuiltResponse> = QuiltResponseCreator()
    }
}
