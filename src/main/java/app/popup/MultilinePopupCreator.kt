/*
 * Rebuilds MultilinePopup objects from a Parcel for Android's Parcelable machinery and allocates
 * arrays of them.
 */
package app.popup

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.api.model.shop.MultilinePopup
import com.alsabex.modules.login.api.model.user.TelcoInfo

class MultilinePopupCreator : Parcelable.Creator<MultilinePopup> {
    override fun createFromParcel(parcel: Parcel): MultilinePopup {
        // Parcel reads must follow write order: an int flag where 0 means no TelcoInfo, otherwise
        // TelcoInfo follows, then two strings.
        return MultilinePopup(
            if (parcel.readInt() == 0) null else TelcoInfo.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<MultilinePopup?> {
        return arrayOfNulls(i)
    }
}
