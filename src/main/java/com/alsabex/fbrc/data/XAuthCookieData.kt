/*
 * Defines a Parcelable description of an auth cookie: its name, three candidate domains and four
 * boolean flags. The outer writeToParcel writes the name first, then asks the nested CookieDomain
 * to write its three strings inline, then the flags as ints. The Parcel constructor reads them
 * back in that exact order, so both sides must change together. Each CREATOR lets the Android
 * framework rebuild instances from a Parcel.
 */
package com.alsabex.fbrc.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class XAuthCookieData(val authCookieName: String,
                           val authCookieDomain: CookieDomain,
                           val isSecureSSLDomain: Boolean,
                           val isSecure: Boolean,
                           val isHttpOnly: Boolean,
                           val isSameSite: Boolean): Parcelable{

    /**
     * Reads in the same order writeToParcel writes, and each flag is true for any nonzero int;
     * readString()!! throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CookieDomain(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()!= 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authCookieName)
        // The domain is written inline rather than through writeParcelable, so the Parcel
        // constructor builds it directly with CookieDomain(parcel) at this position.
        authCookieDomain.writeToParcel(parcel, flags)
        parcel.writeInt(if(isSecureSSLDomain) 1 else 0)
        parcel.writeInt(if(isSecure) 1 else 0)
        parcel.writeInt(if(isHttpOnly) 1 else 0)
        parcel.writeInt(if(isSameSite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class CookieDomain(val staging: String, val preProd: String, val production: String): Parcelable{

        /**
         * Declared in the body, so it is left out of equals, hashCode and copy, and it is never
         * written to the parcel, so it is uninitialized after unparcelling.
         */
        lateinit var selectedDomain: String

        /**
         * Reading selectedDomain before it is set throws UninitializedPropertyAccessException, so
         * this check allows a safe test first.
         */
        @Suppress("unused")
        val isSelectedDomainInitialized: Boolean
            get() = this::selectedDomain.isInitialized

        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(staging)
            parcel.writeString(preProd)
            parcel.writeString(production)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CookieDomain> {
            override fun createFromParcel(parcel: Parcel): CookieDomain {
                return CookieDomain(parcel)
            }

            override fun newArray(size: Int): Array<CookieDomain?> {
                return arrayOfNulls(size)
            }
        }


    }

    companion object CREATOR : Parcelable.Creator<XAuthCookieData> {
        override fun createFromParcel(parcel: Parcel): XAuthCookieData {
            return XAuthCookieData(parcel)
        }

        override fun newArray(size: Int): Array<XAuthCookieData?> {
            return arrayOfNulls(size)
        }
    }
}
