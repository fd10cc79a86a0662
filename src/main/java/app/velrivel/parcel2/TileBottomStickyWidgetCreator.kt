/*
 * Creates TileBottomStickyWidget objects from parcels by reading one int, ignoring its value and
 * returning a new default widget; newArray makes an all-null array.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.TileBottomStickyWidget

class TileBottomStickyWidgetCreator : Parcelable.Creator<TileBottomStickyWidget> {
    override fun createFromParcel(source: Parcel): TileBottomStickyWidget {
        source.readInt()
        return TileBottomStickyWidget()
    }

    override fun newArray(size: Int): Array<TileBottomStickyWidget?> = arrayOfNulls(size)
}
