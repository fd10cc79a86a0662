/*
 * Holds a single Gson-mapped "enabled" flag and carries it between Android components as a
 * Parcelable; equality, hashing and the text form all rest on that one flag.
 */
package com.alsabex.modules.login.api.model.user

import android.os.Parcel
import android.os.Parcelable
import api.consent.ConsentManagementRespCreator
import com.google.gson.annotations.SerializedName

class ConsentManagementResp(

    @SerializedName("enabled")
    val enabled: Boolean

) : Parcelable {

    /**
     * ConsentManagementRespCreator must read back exactly the single int that writeToParcel
     * writes.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentManagementResp> = ConsentManagementRespCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentManagementResp) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        return enabled.hashCode()
    }

    override fun toString(): String {
        return "ConsentManagementResp(enabled=$enabled)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Encodes the flag as one int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(if (enabled) 1 else 0)
        }
    }


}
