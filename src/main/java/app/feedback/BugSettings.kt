/*
 * Holds the bug-report form settings that Gson fills from JSON, each field bound to its key by
 * @SerializedName: headings, messages, which inputs are required, the severity choices and which
 * capture and attachment tools are enabled. ConfigResponse carries one of these as bugSettings.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Only reqEmail and reqRating are nullable with a null default, so a payload may leave them out;
 * categories keeps its elements untyped as List<Any>.
 */
data class BugSettings(
    @SerializedName("tooltip") val tooltip: String,
    @SerializedName("reqComments") val reqComments: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("showSeverity") val showSeverity: Boolean,
    @SerializedName("severityHeading") val severityHeading: String,
    @SerializedName("dialogMsg") val dialogMsg: String,
    @SerializedName("reqDisplayEmail") val reqDisplayEmail: Boolean,
    @SerializedName("attachmentHelp") val attachmentHelp: String,
    @SerializedName("categoryHeading") val categoryHeading: String,
    @SerializedName("generalCommentsHeading") val generalCommentsHeading: String,
    @SerializedName("categories") val categories: List<Any>,
    @SerializedName("severities") val severities: List<String>,
    @SerializedName("thanksMsg") val thanksMsg: String,
    @SerializedName("enableScreenshot") val enableScreenshot: Boolean,
    @SerializedName("enableScreenRecording") val enableScreenRecording: Boolean,
    @SerializedName("enableAudioRecording") val enableAudioRecording: Boolean,
    @SerializedName("enableFileAttachment") val enableFileAttachment: Boolean,
    @SerializedName("defaultScreenshot") val defaultScreenshot: Boolean,
    @SerializedName("reqEmail") val reqEmail: Boolean? = null,
    @SerializedName("reqRating") val reqRating: Boolean? = null,
)
