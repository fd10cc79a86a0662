/*
 * Parcel creator that fills a default TileButtonFooterComponent, reading fields in the order they
 * were written; newArray returns a null-filled array.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileButtonFooterComponent

/**
 * Reads what TileButtonFooterComponent.writeToParcel wrote: a presence int, the data after a 1, then the action.
 */
class TileButtonFooterCreator : Parcelable.Creator<TileButtonFooterComponent> {
    override fun createFromParcel(parcel: Parcel): TileButtonFooterComponent {
        return TileButtonFooterComponent().apply {
            // With a 0, data stays at its default and the next read is the action.
            if (parcel.readInt() != 0) data = TileButtonFooterComponent.Data.CREATOR.createFromParcel(parcel)
            action = parcel.readSerializable() as Action?
        }
    }

    override fun newArray(size: Int): Array<TileButtonFooterComponent?> {
        return arrayOfNulls(size)
    }
}
