/*
 * Parcel creator that fills a default TileRadioComponent, reading fields in the order they were
 * written; newArray returns a null-filled array.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileRadioComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileRadioDataCreator

/**
 * Reads what TileRadioComponent writes: a presence int, the data after a 1, then the action.
 */
class TileRadioCreator : Parcelable.Creator<TileRadioComponent> {
    override fun createFromParcel(parcel: Parcel): TileRadioComponent {
        return TileRadioComponent().apply {
            // A 0 leaves data at its default and goes straight to the action; any nonzero value
            // reads the data through TileRadioDataCreator.
            if (parcel.readInt() != 0) data = TileRadioDataCreator.createFromParcel(parcel)
            action = parcel.readSerializable() as Action?
        }
    }
    override fun newArray(size: Int): Array<TileRadioComponent?> {
        return arrayOfNulls(size)
    }
}
