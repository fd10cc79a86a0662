package actionmodel

import android.os.Parcel
import android.os.Parcelable

import com.alsabex.selfcare.noncircles.ui.velrivel.model.etc.QuiltButton

class QuiltButtonCreator : Parcelable.Creator<QuiltButton> {
    override fun createFromParcel(parcel: Parcel): QuiltButton {
        // consumes the int marker; its value is not needed
        parcel.readInt()
        // Each call returns a new default button; nothing else is read from the parcel.
        return QuiltButton()
    }

    override fun newArray(size: Int): Array<QuiltButton?> {
        return arrayOfNulls(size)
    }
}
