/*
 * Builds each ListWidget with its no-argument constructor after skipping one int in the parcel;
 * newArray yields a null-filled array sized as asked.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.ListWidget

class ListWidgetCreator : Parcelable.Creator<ListWidget> {
    override fun createFromParcel(source: Parcel): ListWidget {
        source.readInt()
        return ListWidget()
    }

    override fun newArray(size: Int): Array<ListWidget?> = arrayOfNulls(size)
}
