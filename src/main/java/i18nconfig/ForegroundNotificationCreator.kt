package i18nconfig

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.data.model.ForegroundNotification

/** Reads a ForegroundNotification back in the order it was written: title, message, the CleverTap flag. */
class ForegroundNotificationCreator : Parcelable.Creator<ForegroundNotification> {
    override fun createFromParcel(parcel: Parcel): ForegroundNotification =
        ForegroundNotification(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<ForegroundNotification?> = arrayOfNulls(size)
}
