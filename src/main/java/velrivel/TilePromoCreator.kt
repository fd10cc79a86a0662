/*
 * Parcel creator that fills a default TilePromoComponent, reading fields in the order they were
 * written; newArray returns a null-filled array.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TilePromoComponent
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TilePromoDataCreator

/**
 * Reads what TilePromoComponent writes: a presence int, the data after a 1, then the action.
 */
class TilePromoCreator : Parcelable.Creator<TilePromoComponent> {
    override fun createFromParcel(parcel: Parcel): TilePromoComponent {
        return TilePromoComponent().apply {
            // A 0 leaves data at its default; any nonzero value reads the data through a new
            // TilePromoDataCreator.
            if (parcel.readInt() != 0) data = TilePromoDataCreator().createFromParcel(parcel)
            action = parcel.readSerializable() as Action?
        }
    }
    override fun newArray(size: Int): Array<TilePromoComponent?> {
        return arrayOfNulls(size)
    }
}
