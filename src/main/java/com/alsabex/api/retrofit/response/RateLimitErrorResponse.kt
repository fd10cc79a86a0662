/*
 * Models a nested error response that Gson decodes from JSON and that can be passed between
 * Android components as a Parcelable. The tree runs RateLimitErrorResponse, Error, Action, Data,
 * OverlayScreen, ScreenAction, ScreenData, Deeplink. Each writeToParcel writes its own fields and
 * calls writeToParcel on its nested object, and each CREATOR hands reading to a separate Creator
 * class that reads the same fields in the same order. Every nullable nested object is preceded by
 * an int flag, 1 when present and 0 when null, so any change to a writer must be matched in its
 * creator.
 */
package com.alsabex.api.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * code and error carry no SerializedName, so Gson matches them to JSON keys by their field names.
 */
@Keep
data class RateLimitErrorResponse(
    val code: Int,
    val error: Error
) : Parcelable {

    /**
     * Writes code first and then the error fields, the order RateLimitErrorResponseCreator reads
     * them back in; error is non-null, so no presence flag comes before it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        error.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateLimitErrorResponse> =
            RateLimitErrorResponseCreator()
    }

    /**
     * Gson fills subtitle from the JSON key description; all three fields may be null.
     */
    @Keep
    data class Error(
        @SerializedName("action")
        val action: Action?,
        @SerializedName("description")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable {

        /**
         * The layout is presence flag, Action body when present, subtitle, title. For example,
         * action null, subtitle "a" and title "b" write 0, "a", "b", and ErrorCreator reads the
         * flag first to decide whether an Action follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (action != null) {
                parcel.writeInt(1)
                action.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(subtitle)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> =
                ErrorCreator()
        }

        @Keep
        data class Action(
            @SerializedName("data")
            val actionData: Data?,
            @SerializedName("type")
            val type: String?,
        ) : Parcelable {

            /**
             * The flag and Data body are written before type, matching the read order in
             * ActionCreator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (actionData != null) {
                    parcel.writeInt(1)
                    actionData.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(type)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Action> =
                    ActionCreator()
            }
        }

        @Keep
        data class Data(
            @SerializedName("overlay_screen")
            val overlayScreen: OverlayScreen?
        ) : Parcelable {

            /**
             * Data holds only the flag and, when it is set, the OverlayScreen body.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (overlayScreen != null) {
                    parcel.writeInt(1)
                    overlayScreen.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Data> =
                    DataCreator()
            }
        }

        /**
         * Gson fills these fields from the JSON keys action, dismissible and image_url.
         */
        @Keep
        data class OverlayScreen(
            @SerializedName("action")
            val action: ScreenAction?,
            @SerializedName("dismissible")
            val dismissible: Boolean?,
            @SerializedName("image_url")
            val imageUrl: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (action != null) {
                    parcel.writeInt(1)
                    action.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
                // dismissible takes two ints to keep three states: null writes 0, true writes 1
                // then 1, and false writes 1 then 0. OverlayScreenCreator reads the second int
                // only when the first is non-zero.
                if (dismissible != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(if (dismissible) 1 else 0)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(imageUrl)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OverlayScreen> =
                    OverlayScreenCreator()
            }
        }

        @Keep
        data class ScreenAction(
            @SerializedName("type")
            val type: String?,
            @SerializedName("data")
            val data: ScreenData?,
        ) : Parcelable {

            /**
             * Unlike the other classes, type is written before the flag, so ScreenActionCreator
             * reads the string first; changing the order on only one side would misread the
             * stream.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                if (data != null) {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ScreenAction> =
                    ScreenActionCreator()
            }
        }

        @Keep
        data class ScreenData(
            @SerializedName("deeplink")
            val deeplink: Deeplink?
        ) : Parcelable {

            /**
             * Writes the flag and, when present, the Deeplink's single string.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (deeplink != null) {
                    parcel.writeInt(1)
                    deeplink.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ScreenData> =
                    ScreenDataCreator()
            }
        }

        /**
         * Gson maps the JSON key link to url.
         */
        @Keep
        data class Deeplink(
            @SerializedName("link")
            val url: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Deeplink> =
                    DeeplinkCreator()
            }
        }
    }
}
