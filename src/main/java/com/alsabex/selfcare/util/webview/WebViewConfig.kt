package com.alsabex.selfcare.util.webview

import android.os.Parcel
import android.os.Parcelable

/**
 * What a web view host loads and how: the start and exit URLs, the title, basic auth, and the
 * switches its intent extras carry. Written to a parcel in the order WebViewConfigCreator reads.
 */
class WebViewConfig(
    val origUrl: String?,
    val exitUrl: String?,
    val title: String?,
    val basicAuthParam: BasicAuthParam?,
    val useXAuth: Boolean,
    val shouldInstrumentUrls: Boolean,
    val enablePullToRefresh: Boolean,
    val showToolbar: Boolean,
    val extras: Parcelable?,
    val supportZoom: Boolean,
    val clearCache: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origUrl)
        parcel.writeString(exitUrl)
        parcel.writeString(title)
        if (basicAuthParam != null) {
            parcel.writeInt(1)
            basicAuthParam.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (useXAuth) 1 else 0)
        parcel.writeInt(if (shouldInstrumentUrls) 1 else 0)
        parcel.writeInt(if (enablePullToRefresh) 1 else 0)
        parcel.writeInt(if (showToolbar) 1 else 0)
        parcel.writeParcelable(extras, flags)
        parcel.writeInt(if (supportZoom) 1 else 0)
        parcel.writeInt(if (clearCache) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewConfig> = WebViewConfigCreator()
    }
}
