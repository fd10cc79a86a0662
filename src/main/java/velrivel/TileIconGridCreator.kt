/*
 * Parcel creator that consumes one int and returns a default TileIconGrid; newArray returns nulls
 * of the requested size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileIconGrid

class TileIconGridCreator : Parcelable.Creator<TileIconGrid> {
    override fun createFromParcel(parcel: Parcel): TileIconGrid {
        // The int's value is discarded.
        parcel.readInt()
        return TileIconGrid()
    }
    override fun newArray(size: Int): Array<TileIconGrid?> {
        return arrayOfNulls(size)
    }
}
