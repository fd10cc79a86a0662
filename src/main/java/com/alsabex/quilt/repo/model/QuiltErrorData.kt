/*
 * Gson maps the error payload's JSON onto these nested types. The top level holds a title, a
 * subtitle read from the "description" key, and an optional action. The action leads through its
 * data, an overlay screen, a screen action and that action's data down to a deeplink, whose "link"
 * key fills url. Every field is nullable, so the link is reached with
 * action?.actionData?.overlayScreen?.action?.data?.deeplink?.url.
 */
package com.alsabex.quilt.repo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuiltErrorData(
    @SerializedName("action") val action: Action?,
    @SerializedName("description") val subtitle: String?,
    @SerializedName("title") val title: String?
) : Serializable {


    data class Action (

        @SerializedName("data") val actionData: Data?,
        @SerializedName("type") val type: String?

    ) : Serializable

    data class Data (

        @SerializedName("overlay_screen") val overlayScreen: OverlayScreen?

    ) : Serializable

    data class OverlayScreen (

        @SerializedName("action") val action: ScreenAction?,
        @SerializedName("dismissible") val dismissible: String?,
        @SerializedName("image_url") val imageUrl: String?

    ) : Serializable

    data class ScreenAction (

        @SerializedName("type") val type: String?,
        @SerializedName("data") val data: ScreenData?

    ) : Serializable

    data class ScreenData (

        @SerializedName("deeplink") val deeplink: Deeplink?

    ) : Serializable

    data class Deeplink (

        @SerializedName("link") val url: String?

    ) : Serializable
}
