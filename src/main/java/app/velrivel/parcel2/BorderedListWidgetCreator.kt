/*
 * Recreates BorderedListWidget from a parcel by reading and discarding one int, then returning a
 * new default instance; newArray gives an all-null array of the requested size.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.BorderedListWidget

class BorderedListWidgetCreator : Parcelable.Creator<BorderedListWidget> {
    override fun createFromParcel(source: Parcel): BorderedListWidget {
        source.readInt()
        return BorderedListWidget()
    }

    override fun newArray(size: Int): Array<BorderedListWidget?> = arrayOfNulls(size)
}
