/*
 * Parcel creator that fills a default TileText from the parcel; newArray returns a null-filled
 * array of the given size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileText
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileTextDataCreator

/**
 * Reads what TileText writes: a presence int, then the data after a 1.
 */
class TileTextCreator : Parcelable.Creator<TileText> {
    override fun createFromParcel(parcel: Parcel): TileText {
        return TileText().apply {
            // Nothing is read after the data, so a 0 here yields a TileText with its default data.
            if (parcel.readInt() != 0) data = TileTextDataCreator.createFromParcel(parcel)
        }
    }
    override fun newArray(size: Int): Array<TileText?> {
        return arrayOfNulls(size)
    }
}
