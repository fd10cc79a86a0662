/*
 * Unparcels PageNavWidget by consuming one int without using it and returning a fresh instance;
 * newArray allocates an array of size nulls.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.PageNavWidget

class PageNavWidgetCreator : Parcelable.Creator<PageNavWidget> {
    override fun createFromParcel(source: Parcel): PageNavWidget {
        source.readInt()
        return PageNavWidget()
    }

    override fun newArray(size: Int): Array<PageNavWidget?> = arrayOfNulls(size)
}
