/*
 * Reads one int from the parcel and ignores it, returning a default CarouselWidget, so no parcel
 * data reaches the object; newArray returns nulls.
 */
package app.velrivel.parcel2

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.widget.CarouselWidget

class CarouselWidgetCreator : Parcelable.Creator<CarouselWidget> {
    override fun createFromParcel(source: Parcel): CarouselWidget {
        source.readInt()
        return CarouselWidget()
    }

    override fun newArray(size: Int): Array<CarouselWidget?> = arrayOfNulls(size)
}
