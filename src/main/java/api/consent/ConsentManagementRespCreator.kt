/*
 * Rebuilds a ConsentManagementResp from a Parcel by reading one int as its boolean flag. It also
 * allocates null-filled arrays of the type.
 */
package api.consent

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.modules.login.api.model.user.ConsentManagementResp

class ConsentManagementRespCreator : Parcelable.Creator<ConsentManagementResp> {

    override fun createFromParcel(parcel: Parcel): ConsentManagementResp {
        return ConsentManagementResp(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ConsentManagementResp?> {
        return arrayOfNulls(size)
    }
}
