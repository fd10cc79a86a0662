/*
 * Rebuilds a WebViewConfig from a Parcel by reading fields in a fixed order that must match how
 * they were written: three strings, then an auth flag with two strings, then booleans stored as
 * ints around one nested Parcelable.
 */
package com.alsabex.selfcare.util.webview

import android.os.Parcel
import android.os.Parcelable

class WebViewConfigCreator : Parcelable.Creator<WebViewConfig> {
    override fun createFromParcel(parcel: Parcel): WebViewConfig {
        return WebViewConfig(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) BasicAuthParam(parcel.readString()!!, parcel.readString()!!) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(WebViewConfig::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

    }

    override fun newArray(size: Int): Array<WebViewConfig?> {
        return arrayOfNulls(size)
    }

}
