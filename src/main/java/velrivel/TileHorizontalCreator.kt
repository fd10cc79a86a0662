/*
 * Parcel creator that consumes one int and returns a default TileHorizontalComponent; newArray
 * returns a null-filled array of the given size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHorizontalComponent

class TileHorizontalCreator : Parcelable.Creator<TileHorizontalComponent> {
    override fun createFromParcel(parcel: Parcel): TileHorizontalComponent {
        // The int's value is discarded; only the read position changes.
        parcel.readInt()
        return TileHorizontalComponent()
    }
    override fun newArray(size: Int): Array<TileHorizontalComponent?> {
        return arrayOfNulls(size)
    }
}
