/*
 * Skips one int of the parcel and returns a new default TileTopStickyWidget, carrying over no
 * parcel data; newArray returns an array of the requested size filled with nulls.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.TileTopStickyWidget

class TileTopStickyWidgetCreator : Parcelable.Creator<TileTopStickyWidget> {
    override fun createFromParcel(source: Parcel): TileTopStickyWidget {
        source.readInt()
        return TileTopStickyWidget()
    }

    override fun newArray(size: Int): Array<TileTopStickyWidget?> = arrayOfNulls(size)
}
