package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileText

/**
 * Only one int is read, so any other written fields are not restored.
 */
class TileTextCreator : Parcelable.Creator<TileText> {
    override fun createFromParcel(parcel: Parcel): TileText {
        // Advances past one int. The value itself is never used.
        parcel.readInt()
        return TileText()
    }
    override fun newArray(size: Int): Array<TileText?> {
        return arrayOfNulls(size)
    }
}
