package com.alsabex.selfcare.noncircles.ui.velrivel.model.component

import android.os.Parcel
import android.os.Parcelable

object TileRadioDataCreator : Parcelable.Creator<TileRadioComponent.Data> {
    override fun createFromParcel(parcel: Parcel): TileRadioComponent.Data {
        // Consumes the single int stored for this Data so later reads stay aligned; its value is
        // unused.
        parcel.readInt()
        return TileRadioComponent.Data()
    }

    override fun newArray(size: Int): Array<TileRadioComponent.Data?> {
        return arrayOfNulls(size)
    }
}
