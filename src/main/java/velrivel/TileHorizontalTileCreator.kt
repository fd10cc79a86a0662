/*
 * Parcel creator that consumes one int and returns a default TileHorizontalTileComponent; newArray
 * returns a null-filled array of the given size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHorizontalTileComponent

class TileHorizontalTileCreator : Parcelable.Creator<TileHorizontalTileComponent> {
    override fun createFromParcel(parcel: Parcel): TileHorizontalTileComponent {
        // The int's value is discarded; only the read position changes.
        parcel.readInt()
        return TileHorizontalTileComponent()
    }
    override fun newArray(size: Int): Array<TileHorizontalTileComponent?> {
        return arrayOfNulls(size)
    }
}
