/*
 * Restores TileBottomHorizontalSticky from a parcel by skipping one int and constructing a default
 * instance, so any parcel content beyond that int is left unread; newArray returns nulls.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.TileBottomHorizontalSticky

class TileBottomHorizontalStickyCreator : Parcelable.Creator<TileBottomHorizontalSticky> {
    override fun createFromParcel(source: Parcel): TileBottomHorizontalSticky {
        source.readInt()
        return TileBottomHorizontalSticky()
    }

    override fun newArray(size: Int): Array<TileBottomHorizontalSticky?> = arrayOfNulls(size)
}
