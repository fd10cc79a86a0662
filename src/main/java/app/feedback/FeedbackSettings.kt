/*
 * Holds the feedback form setup read from JSON: its headings, messages and icon, which inputs are
 * required, and which attachment kinds (screenshot, screen or audio recording, file) are offered.
 * Each @SerializedName repeats the property's own name, so the JSON keys stay fixed even if a
 * property is renamed or shrunk.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values. Only reqEmail
 * and reqRating default to null, which tells a missing key apart from false. The elements of
 * categories are untyped, so callers must cast them.
 */
data class FeedbackSettings (
    @SerializedName("ratingLimit") val ratingLimit : String = "",
    @SerializedName("tooltip") val tooltip : String = "",
    @SerializedName("ratingIcon") val ratingIcon : String = "",
    @SerializedName("reqComments") val reqComments : Boolean = false,
    @SerializedName("ratingHeading") val ratingHeading : String = "",
    @SerializedName("title") val title : String = "",
    @SerializedName("type") val type : String = "",
    @SerializedName("dialogMsg") val dialogMsg : String = "",
    @SerializedName("reqDisplayEmail") val reqDisplayEmail : Boolean = false,
    @SerializedName("attachmentHelp") val attachmentHelp : String = "",
    @SerializedName("categoryHeading") val categoryHeading : String = "",
    @SerializedName("generalCommentsHeading") val generalCommentsHeading : String = "",
    @SerializedName("categories") val categories : List<Any> = listOf(),
    @SerializedName("reqCategory") val reqCategory : Boolean = false,
    @SerializedName("thanksMsg") val thanksMsg : String = "",
    @SerializedName("enableScreenshot") val enableScreenshot : Boolean = false,
    @SerializedName("enableScreenRecording") val enableScreenRecording : Boolean = false,
    @SerializedName("enableAudioRecording") val enableAudioRecording : Boolean = false,
    @SerializedName("enableFileAttachment") val enableFileAttachment : Boolean = false,
    @SerializedName("defaultScreenshot") val defaultScreenshot : Boolean = false,
    @SerializedName("reqEmail") val reqEmail : Boolean? = null,
    @SerializedName("reqRating") val reqRating : Boolean? = null
)
