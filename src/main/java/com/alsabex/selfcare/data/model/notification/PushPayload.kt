/*
 * Holds the push_message body of a notification as Gson maps it. Title, text and mime_type are
 * declared non-null, while subtitle, media-url, link and image_preview may be null.
 */
package com.alsabex.selfcare.data.model.notification

import com.google.gson.annotations.SerializedName

data class PushPayload(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val description: String,
        @SerializedName("mime_type")
        val mimeType: String,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("media-url")
        val mediaUrl: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("image_preview")
        val imagePreview: String?
)
