/*
 * Rebuilds TileRadioComponent.Data from a Parcel by filling a default instance with a checked
 * state, a card action, images and an sku.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import actionmodel.CheckedState
import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Image
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction

object TileRadioDataCreator : Parcelable.Creator<TileRadioComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileRadioComponent.Data {
        // Reads in the order Data writes: the radio's checked value, cardAction, images, then sku.
        return TileRadioComponent.Data().apply {
            // readValue gives a boxed Boolean or null. Only a non-null value is wrapped in
            // CheckedState, so null leaves radio null.
            radio = (parcel.readValue(null) as Boolean?)?.let { CheckedState(it) }
            // Each parcelable is resolved with the class loader of its own class.
            cardAction = parcel.readParcelable(CardAction::class.java.classLoader)
            images = parcel.readParcelable(Image::class.java.classLoader)
            sku = parcel.readString()
        }
    }

    override fun newArray(size: Int): Array<TileRadioComponent.Data?> {
        return arrayOfNulls(size)
    }
}
