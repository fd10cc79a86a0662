package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileVerticalTitleComponent

/**
 * The restored component always holds its defaults, whatever was written into the parcel.
 */
class TileVerticalTitleCreator : Parcelable.Creator<TileVerticalTitleComponent> {
    override fun createFromParcel(parcel: Parcel): TileVerticalTitleComponent {
        // Reads and drops one int so the following reads line up with what was written.
        parcel.readInt()
        return TileVerticalTitleComponent()
    }
    override fun newArray(size: Int): Array<TileVerticalTitleComponent?> {
        return arrayOfNulls(size)
    }
}
