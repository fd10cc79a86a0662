package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TilePromoComponent

/**
 * Only one int is read, so the result carries default state only.
 */
class TilePromoCreator : Parcelable.Creator<TilePromoComponent> {
    override fun createFromParcel(parcel: Parcel): TilePromoComponent {
        // Advances past one int. The value itself is never used.
        parcel.readInt()
        return TilePromoComponent()
    }
    override fun newArray(size: Int): Array<TilePromoComponent?> {
        return arrayOfNulls(size)
    }
}
