/*
 * Parcel creator that fills a default TileVerticalTitleComponent, reading fields in the order they
 * were written; newArray returns nulls.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileVerticalTitleComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileVerticalTitleDataCreator

/**
 * Reads what TileVerticalTitleComponent writes: a presence int, the data after a 1, then the action.
 */
class TileVerticalTitleCreator : Parcelable.Creator<TileVerticalTitleComponent> {
    override fun createFromParcel(parcel: Parcel): TileVerticalTitleComponent {
        return TileVerticalTitleComponent().apply {
            // A 0 keeps the default data and the action is read next; any nonzero value reads the
            // data through TileVerticalTitleDataCreator first.
            if (parcel.readInt() != 0) data = TileVerticalTitleDataCreator.createFromParcel(parcel)
            // A null written for the action reads back as null through the nullable cast.
            action = parcel.readSerializable() as Action?
        }
    }
    override fun newArray(size: Int): Array<TileVerticalTitleComponent?> {
        return arrayOfNulls(size)
    }
}
