/*
 * Carries a user's profile as Gson maps it from JSON, with every field nullable except
 * isTelcoUser, which defaults to false in the constructor. The profile moves between Android
 * components as a Parcelable. writeToParcel flattens it into a fixed sequence, nesting each
 * TelcoInfo and DeviceMeta in place, and the CREATOR from UserProfileCreator rebuilds it, so the
 * two must agree value by value. equals and hashCode cover all fifteen constructor values, the
 * lists included, so two profiles match only when every telco and device entry matches, in order.
 */
package com.alsabex.modules.login.api.model.user

import android.os.Parcel
import android.os.Parcelable
import api.consent.UserProfileCreator
import com.alsabex.modules.login.api.model.common.DeviceMeta
import com.google.gson.annotations.SerializedName

class UserProfile(

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone_no")
    val phoneNo: String? = null,

    @SerializedName("image_url")
    val imgUrl: String? = null,

    /** prefix phone no. **/
    @SerializedName("isd_code")
    val isdCode: String? = null,

    @SerializedName("user_type")
    val userType: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("telco_info")
    val telcoInfoList: List<TelcoInfo>? = null,

    @SerializedName("email_confirmed")
    val isEmailConfirmed: Boolean? = null,

    @SerializedName("phone_confirmed")
    val isPhoneConfirmed: Boolean? = null,

    @SerializedName("created_at")
    val createdAt: Long? = null,

    @SerializedName("updated_at")
    val updatedAt: Long? = null,

    @SerializedName("devices")
    val deviceMetas: List<DeviceMeta>? = null,

    @SerializedName("telco_user")
    val isTelcoUser: Boolean = false

) : Parcelable {

    /**
     * Android finds this static CREATOR field by name. It must read back the same markers, sizes
     * and nested objects that writeToParcel writes, in the same order.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = UserProfileCreator()
    }

    /**
     * The list comparisons check size and then each element in order through its equals, so the
     * same lines given in a different order make the profiles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (phoneNo != other.phoneNo) return false
        if (imgUrl != other.imgUrl) return false
        if (isdCode != other.isdCode) return false
        if (userType != other.userType) return false
        if (source != other.source) return false
        if (telcoInfoList != other.telcoInfoList) return false
        if (isEmailConfirmed != other.isEmailConfirmed) return false
        if (isPhoneConfirmed != other.isPhoneConfirmed) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (deviceMetas != other.deviceMetas) return false
        if (isTelcoUser != other.isTelcoUser) return false

        return true
    }

    /**
     * Uses the same fifteen values as equals, multiplying by 31 at each step; each null value adds
     * 0, so a null list and an empty list hash differently.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneNo?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (isdCode?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (telcoInfoList?.hashCode() ?: 0)
        result = 31 * result + (isEmailConfirmed?.hashCode() ?: 0)
        result = 31 * result + (isPhoneConfirmed?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (deviceMetas?.hashCode() ?: 0)
        result = 31 * result + isTelcoUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserProfile(firstName=$firstName, lastName=$lastName," +
            " email=$email, phoneNo=$phoneNo, imgUrl=$imgUrl, isdCode=$isdCode," +
            " userType=$userType, source=$source, telcoInfoList=$telcoInfoList," +
            " isEmailConfirmed=$isEmailConfirmed, isPhoneConfirmed=$isPhoneConfirmed," +
            " createdAt=$createdAt, updatedAt=$updatedAt, deviceMetas=$deviceMetas," +
            " isTelcoUser=$isTelcoUser)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings go first with no markers, because writeString can carry null itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(phoneNo)
            writeString(imgUrl)

            writeString(isdCode)
            writeString(userType)
            writeString(source)

            // Each list is written as a presence int, then its size, then every element inline.
            // For example, null writes just 0, an empty list writes 1, 0, and two lines write 1,
            // 2, followed by both TelcoInfo records.
            if (telcoInfoList == null) {
                writeInt(0)
            } else {
                writeInt(1) // list_not_null
                writeInt(telcoInfoList.size)
                telcoInfoList.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            // A nullable Boolean takes two ints: true writes 1, 1, false writes 1, 0, and null
            // writes only 0. The reader decides whether to read the second int from the first.
            if (isEmailConfirmed == null) {
                writeInt(0) // bool_is_null
            } else {
                writeInt(1) //bool_not_null
                writeInt(if (isEmailConfirmed) 1 else 0)
            }

            if (isPhoneConfirmed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPhoneConfirmed) 1 else 0)
            }

            // The timestamps follow the same pattern: an int marker, then a long only when the
            // value is present.
            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createdAt)
            }

            if (updatedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updatedAt)
            }

            // DeviceMeta entries are written inline after the size, just like the telco list.
            if (deviceMetas == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deviceMetas.size)
                deviceMetas.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            // isTelcoUser cannot be null, so it goes last as a single int with no presence marker.
            writeInt(if (isTelcoUser) 1 else 0)
        }
    }

}
