/*
 * Parcel creator that consumes one int and returns a default LoyaltyProgress; newArray returns
 * nulls of the requested size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.LoyaltyProgress

class LoyaltyProgressCreator : Parcelable.Creator<LoyaltyProgress> {
    override fun createFromParcel(parcel: Parcel): LoyaltyProgress {
        // The int's value is discarded, so only the read position moves.
        parcel.readInt()
        return LoyaltyProgress()
    }
    override fun newArray(size: Int): Array<LoyaltyProgress?> {
        return arrayOfNulls(size)
    }
}
