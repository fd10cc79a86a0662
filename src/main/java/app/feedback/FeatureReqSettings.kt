/*
 * Holds the settings for a feature-request form, read from JSON by Gson. Each property is bound to
 * the key named in its annotation. They cover the display texts, flags for which inputs are
 * required, and which attachment kinds are enabled.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so Kotlin's
 * non-null types and the null defaults of reqEmail and reqRating are not enforced while parsing;
 * categories takes elements of any JSON shape.
 */
data class FeatureReqSettings(
    @SerializedName("dialogMsg")
    val dialogMsg: String,

    @SerializedName("reqDisplayEmail")
    val reqDisplayEmail: Boolean,

    @SerializedName("attachmentHelp")
    val attachmentHelp: String,

    @SerializedName("categoryHeading")
    val categoryHeading: String,

    @SerializedName("generalCommentsHeading")
    val generalCommentsHeading: String,

    @SerializedName("tooltip")
    val tooltip: String,

    @SerializedName("reqComments")
    val reqComments: Boolean,

    @SerializedName("categories")
    val categories: List<Any>,

    @SerializedName("title")
    val title: String,

    @SerializedName("thanksMsg")
    val thanksMsg: String,

    @SerializedName("enableScreenshot")
    val enableScreenshot: Boolean,

    @SerializedName("enableScreenRecording")
    val enableScreenRecording: Boolean,

    @SerializedName("enableAudioRecording")
    val enableAudioRecording: Boolean,

    @SerializedName("enableFileAttachment")
    val enableFileAttachment: Boolean,

    @SerializedName("defaultScreenshot")
    val defaultScreenshot: Boolean,

    @SerializedName("reqEmail")
    val reqEmail: Boolean? = null,

    @SerializedName("reqRating")
    val reqRating: Boolean? = null
)
