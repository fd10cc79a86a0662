/*
 * Rebuilds a UserProfile from a Parcel by reading fields in a fixed order that must match how the
 * profile was written, since any reorder shifts every later read. Each nullable value and list is
 * preceded by an int flag, where zero means null and no value follows.
 */
package api.consent

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.modules.login.api.model.common.DeviceMeta
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.modules.login.api.model.user.UserProfile

class UserProfileCreator : Parcelable.Creator<UserProfile> {

    override fun createFromParcel(parcel: Parcel): UserProfile {
        var telcoInfo: ArrayList<TelcoInfo>? = null
        var deviceMetaData: ArrayList<DeviceMeta>? = null
        val emailId = parcel.readString()
        val firstName = parcel.readString()
        val imageUrl = parcel.readString()
        val lastName = parcel.readString()
        val phoneNo = parcel.readString()
        val isdCode = parcel.readString()
        val userType = parcel.readString()
        val userId = parcel.readString()
        // A non-zero flag is followed by a size and that many TelcoInfo entries read through its
        // CREATOR; zero leaves telcoInfo null rather than empty.
        val telcoInfoExist = parcel.readInt()
        if (telcoInfoExist != 0) {
            val listSize = parcel.readInt()
            telcoInfo = ArrayList(listSize)
            for (count in 0 until listSize) {
                telcoInfo.add(TelcoInfo.CREATOR.createFromParcel(parcel))
            }
        }
        // Each nullable scalar takes two reads when present, so ints 1,0 give false, while a
        // single 0 gives null and consumes nothing more.
        val emailVerified =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        val marketingConsent =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        val createdAt = if (parcel.readInt() == 0) null else parcel.readLong()
        val lastLoginAt = if (parcel.readInt() == 0) null else parcel.readLong()
        val deviceMetaDataExist = parcel.readInt()
        if (deviceMetaDataExist != 0) {
            val listSize = parcel.readInt()
            deviceMetaData = ArrayList(listSize)
            for (count in 0 until listSize) {
                // DeviceMeta entries are read through the parcelize-generated creator.
                deviceMetaData.add(kotlinx.parcelize.parcelableCreator<DeviceMeta>().createFromParcel(parcel))
            }
        }
        // Read last; a non-zero value means a social user.
        val socialUser = parcel.readInt()
        return UserProfile(
            emailId,
            firstName,
            imageUrl,
            lastName,
            phoneNo,
            isdCode,
            userType,
            userId,
            telcoInfo,
            emailVerified,
            marketingConsent,
            createdAt,
            lastLoginAt,
            deviceMetaData,
            socialUser != 0
        )
    }

    override fun newArray(size: Int): Array<UserProfile?> {
        return arrayOfNulls(size)
    }
}
