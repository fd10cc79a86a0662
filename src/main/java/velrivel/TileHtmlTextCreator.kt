/*
 * Parcel creator that consumes one int and returns a default TileHtmlText; newArray returns nulls
 * of the requested size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileHtmlText

class TileHtmlTextCreator : Parcelable.Creator<TileHtmlText> {
    override fun createFromParcel(parcel: Parcel): TileHtmlText {
        // The int's value is discarded.
        parcel.readInt()
        return TileHtmlText()
    }
    override fun newArray(size: Int): Array<TileHtmlText?> {
        return arrayOfNulls(size)
    }
}
