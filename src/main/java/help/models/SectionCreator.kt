/*
 * Rebuilds Section objects from a Parcel and creates empty Section arrays for the Parcelable
 * machinery.
 */
package help.models

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.faq.models.Section

class SectionCreator : Parcelable.Creator<Section> {
    /**
     * Reads a long, two strings and a long, which must match the order they were written to the
     * parcel.
     */
    override fun createFromParcel(parcel: Parcel): Section =
        Section(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong())
    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
}
