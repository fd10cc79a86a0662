/*
 * Parcel creator that consumes one int and returns a default LoyaltyDisclaimer; newArray returns
 * nulls of the requested size.
 */
package velrivel

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.noncircles.ui.velrivel.model.component.LoyaltyDisclaimer

class LoyaltyDisclaimerCreator : Parcelable.Creator<LoyaltyDisclaimer> {
    override fun createFromParcel(parcel: Parcel): LoyaltyDisclaimer {
        // The int's value is discarded, so only the read position moves.
        parcel.readInt()
        return LoyaltyDisclaimer()
    }
    override fun newArray(size: Int): Array<LoyaltyDisclaimer?> {
        return arrayOfNulls(size)
    }
}
