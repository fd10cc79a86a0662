/*
 * Rebuilds a DeeplinkData from a Parcel by reading each field by position, so the read sequence
 * must match the writer's exactly. Booleans travel as ints, and the map travels as a count
 * followed by key and value pairs.
 */
package i18nconfig

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.data.model.DeeplinkData

/** Reads a DeeplinkData back in the order DeeplinkData.writeToParcel wrote it. */
class DeeplinkDataCreator : Parcelable.Creator<DeeplinkData> {
    /**
     * Every string is asserted non-null with !!, so a null read for any string field throws here.
     * A boolean is true for any nonzero int, such as 1 or 2. The map reads its size first, then
     * that many key and value strings, so a size of 0 gives an empty map.
     */
    override fun createFromParcel(parcel: Parcel): DeeplinkData = DeeplinkData(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        HashMap<String, String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } },
        parcel.readString()!!,
    )

    /**
     * Returns an array of the given size with every slot null, as Parcelable.Creator requires for
     * typed arrays.
     */
    override fun newArray(size: Int): Array<DeeplinkData?> = arrayOfNulls(size)
}
