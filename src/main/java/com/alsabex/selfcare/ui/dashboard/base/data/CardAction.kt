/*
 * Bundles a card's action type with up to six optional payloads, each its own Parcelable with a
 * hand-written writeToParcel and a separate Creator class. CardAction.writeToParcel writes the
 * type name, then for each payload, in a fixed order, a 1 or 0 presence flag followed by that
 * payload's fields. CardActionCreator reads the same sequence back. Writer and reader must change
 * together, because any shift in order or count misreads every later value.
 */
package com.alsabex.selfcare.ui.dashboard.base.data

import android.os.Parcel
import android.os.Parcelable
import com.alsabex.selfcare.dashboard.telco.repo.pojo.response.base.BaseAction

/**
 * The defaults give type NONE with every payload null, which parcels as the type name followed by
 * six 0 flags.
 */
data class CardAction(
    val type: Type = Type.NONE,
    val deepLinkInfo: DeepLinkInfo? = null,
    val shareOnIG: ShareOnIG? = null,
    val redirectionLinkInfo: RedirectionLinkInfo? = null,
    val popupInfo: PopupInfo? = null,
    val popup: PopupInfo? = null,
    val overlayData: OverlayData? = null
) : Parcelable {

    /**
     * Parcelled by name and restored with valueOf, so a name the reading side does not know throws
     * IllegalArgumentException.
     */
    enum class Type {
        DEEP_LINK, POPUP, WEB_VIEW, OVERLAY, REDIRECTION, NONE, SHARE_ON_IG
    }

    data class ShareOnIG(val imageUrl: String?, val format: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Either string may be null; writeString records the null, and ShareOnIgCreator reads both
         * back as nullable.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(imageUrl)
                writeString(format)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShareOnIG> = ShareOnIgCreator()
        }
    }

    data class OverlayData(val imageUrl: String, val deepLink: String, val dismissible: Boolean) :
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(imageUrl)
                writeString(deepLink)
                // Stored as 1 or 0; OverlayDataCreator treats any non-zero value as true.
                writeInt(if (dismissible) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OverlayData> = OverlayDataCreator()
        }
    }

    data class DeepLinkInfo(val link: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                // DeepLinkInfoCreator reads this back with !!, relying on link being non-null.
                writeString(link)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeepLinkInfo> = DeepLinkInfoCreator()
        }
    }

    data class PopupInfo(
        val id: String?, val title: String?,
        val subtitle: String?, val description: String?,
        val price: String?, val image_url: String?,
        val popup_description: String?, val popup_subtitle: String?,
        val popup_title: String?, val button: BaseAction.Button?,
        val type: String?,
        val enabled: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(id)
                writeString(title)
                writeString(subtitle)
                writeString(description)
                writeString(price)
                writeString(image_url)
                writeString(popup_description)
                writeString(popup_subtitle)
                writeString(popup_title)
                // button goes through Java serialization, unlike the string fields, so the reader
                // must use readSerializable at this same position.
                writeSerializable(button)
                writeString(type)
                writeInt(if (enabled) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PopupInfo> = PopupInfoCreator()
        }
    }

    data class RedirectionLinkInfo(val screenItemId: Int) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(screenItemId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RedirectionLinkInfo> = RedirectionLinkInfoCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For type DEEP_LINK with only deepLinkInfo set, the parcel holds "DEEP_LINK", 1, the link
     * string, then 0, 0, 0, 0, 0. Each 1 flag is followed directly by that payload's own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        if (deepLinkInfo != null) {
            out.writeInt(1)
            deepLinkInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (shareOnIG != null) {
            out.writeInt(1)
            shareOnIG.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (redirectionLinkInfo != null) {
            out.writeInt(1)
            redirectionLinkInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // popupInfo and popup share the PopupInfo type, so only their position in this sequence
        // tells the reader which field a block belongs to.
        if (popupInfo != null) {
            out.writeInt(1)
            popupInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (popup != null) {
            out.writeInt(1)
            popup.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (overlayData != null) {
            out.writeInt(1)
            overlayData.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardAction> = CardActionCreator()
    }
}
