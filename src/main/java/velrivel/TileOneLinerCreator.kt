/*
 * Parcel creator that consumes one int and returns a default TileOneLinerComponent; newArray
 * returns a null-filled array of that size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileOneLinerComponent

class TileOneLinerCreator : Parcelable.Creator<TileOneLinerComponent> {
    override fun createFromParcel(parcel: Parcel): TileOneLinerComponent {
        // The int's value is discarded; only the read position changes.
        parcel.readInt()
        return TileOneLinerComponent()
    }
    override fun newArray(size: Int): Array<TileOneLinerComponent?> {
        return arrayOfNulls(size)
    }
}
