package imageparcel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.common.Image

/** Reads an [Image] in the order its writeToParcel writes it: type, then url. */
class ImageCreator : Parcelable.Creator<Image> {
    override fun createFromParcel(parcel: Parcel) = Image(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
}
