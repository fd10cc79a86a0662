package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.TileButtonFooterComponent

/**
 * A LoyaltyProgress-style creator: it skips one int and returns a freshly built default instance.
 */
class TileButtonFooterCreator : Parcelable.Creator<TileButtonFooterComponent> {
    override fun createFromParcel(parcel: Parcel): TileButtonFooterComponent {
        // Reads and drops one int so the following reads line up with what was written.
        parcel.readInt()
        return TileButtonFooterComponent()
    }

    override fun newArray(size: Int): Array<TileButtonFooterComponent?> {
        return arrayOfNulls(size)
    }
}
