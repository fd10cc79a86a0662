/*
 * Models a component, passing "tutorial-card-animated" to AbsComponent, whose Gson-mapped Data
 * carries a background color, a message, a title, a lottie_url and a map of QuiltButton values by
 * key. Code outside the class can read data but not set it, since the setter is private; the
 * private companion Parceler restores it.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.etc.QuiltButton
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * data is a body field and is parceled by the companion Parceler. Data itself parcels its constructor properties.
 */
@Parcelize
class TutorialCardComponent : AbsComponent("tutorial-card-animated"), Parcelable {

    @SerializedName("data")
    var data: Data? = null
        private set

    /**
     * Constructor defaults apply only when Kotlin callers omit an argument. buttons has no
     * default, so Gson may build Data without this constructor, and a missing JSON key can then
     * read as null rather than the default.
     */
    @Parcelize
    data class Data(
        @SerializedName("bg_color")
        val bgColor: String? = "#3A036D",
        @SerializedName("message")
        val message: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("lottie_url")
        val lottieUrl: String? = "",
        @SerializedName("buttons")
        val buttons: Map<String, QuiltButton>?
    ) : Parcelable

    private companion object : Parceler<TutorialCardComponent> {
        override fun TutorialCardComponent.write(parcel: Parcel, flags: Int) {
            // writeParcelable handles null data, and readParcelable in create then returns null.
            parcel.writeParcelable(data, flags)
        }

        override fun create(parcel: Parcel): TutorialCardComponent =
            TutorialCardComponent().apply {
                data = parcel.readParcelable(Data::class.java.classLoader)
            }
    }
}
