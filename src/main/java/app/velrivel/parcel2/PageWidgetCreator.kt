/*
 * Consumes a single int from the parcel, discards it and returns a new PageWidget; newArray
 * returns an array of nulls of the given size.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.PageWidget

class PageWidgetCreator : Parcelable.Creator<PageWidget> {
    override fun createFromParcel(source: Parcel): PageWidget {
        source.readInt()
        return PageWidget()
    }

    override fun newArray(size: Int): Array<PageWidget?> = arrayOfNulls(size)
}
