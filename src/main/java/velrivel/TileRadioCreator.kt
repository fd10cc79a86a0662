package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileRadioComponent

/**
 * Only one int is read, so the result carries default state only.
 */
class TileRadioCreator : Parcelable.Creator<TileRadioComponent> {
    override fun createFromParcel(parcel: Parcel): TileRadioComponent {
        // Advances past one int. The value itself is never used.
        parcel.readInt()
        return TileRadioComponent()
    }
    override fun newArray(size: Int): Array<TileRadioComponent?> {
        return arrayOfNulls(size)
    }
}
