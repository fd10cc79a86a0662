/*
 * Parcel creator that consumes one int and returns a default TileImageCheckBoxComponent; newArray
 * returns a null-filled array of the given size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileImageCheckBoxComponent

class TileImageCheckBoxCreator : Parcelable.Creator<TileImageCheckBoxComponent> {
    override fun createFromParcel(parcel: Parcel): TileImageCheckBoxComponent {
        // The int's value is discarded; only the read position changes.
        parcel.readInt()
        return TileImageCheckBoxComponent()
    }
    override fun newArray(size: Int): Array<TileImageCheckBoxComponent?> {
        return arrayOfNulls(size)
    }
}
