/*
 * Rebuilds TutorialCardComponent.Data from a Parcel as four strings followed by an optional map of
 * QuiltButtons keyed by string. The map is stored as an int presence flag, then a size, then that
 * many key and button pairs.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.etc.QuiltButton

object TutorialCardDataCreator : Parcelable.Creator<TutorialCardComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TutorialCardComponent.Data {
        // bgColor, message and title are read into locals in this fixed order, ahead of lottieUrl
        // and the map.
        val bgColor = parcel.readString()
        val message = parcel.readString()
        val title = parcel.readString()
        return TutorialCardComponent.Data(
                bgColor = bgColor,
                message = message,
                title = title,
                lottieUrl = parcel.readString(),
                buttons = if (parcel.readInt() != 0) {
                    // With a size of 2, two keys and two buttons are read alternately.
                    // LinkedHashMap keeps them in the order read, and a repeated key keeps the
                    // last button read.
                    val mapSize = parcel.readInt()
                    val itemsMap = LinkedHashMap<String, QuiltButton>(mapSize)

                    (0 until mapSize).forEach { _ ->
                        itemsMap[parcel.readString()!!] = QuiltButton.CREATOR.createFromParcel(parcel)
                    }
                    itemsMap
                } else {
                    null
                }
        )
    }

    override fun newArray(size: Int): Array<TutorialCardComponent.Data?> {
        return arrayOfNulls(size)
    }
}
