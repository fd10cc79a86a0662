/*
 * Parcel creator that consumes one int and returns a default TutorialCardComponent; newArray
 * returns a null-filled array of that size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TutorialCardComponent

class TutorialCardCreator : Parcelable.Creator<TutorialCardComponent> {
    override fun createFromParcel(parcel: Parcel): TutorialCardComponent {
        // The int's value is discarded; only the read position changes.
        parcel.readInt()
        return TutorialCardComponent()
    }
    override fun newArray(size: Int): Array<TutorialCardComponent?> {
        return arrayOfNulls(size)
    }
}
