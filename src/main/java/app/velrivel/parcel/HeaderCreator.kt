/*
 * Reads and discards one int, so every Header rebuilt from a parcel is a new no-argument instance.
 */
package app.velrivel.parcel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.header.Header

class HeaderCreator : Parcelable.Creator<Header> {

    override fun createFromParcel(parcel: Parcel): Header {
        parcel.readInt()
        return Header()
    }

    override fun newArray(size: Int): Array<Header?> {
        return arrayOfNulls(size)
    }
}
