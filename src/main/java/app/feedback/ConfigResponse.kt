/*
 * Maps the widget configuration JSON into one immutable object through Gson, nesting
 * FeatureReqSettings, FeedbackSettings, BugSettings and Localization for their sections. The
 * scalar keys set timing, branding, banner, upload size and recording duration limits, and title,
 * subtitle and bannerText are the only nullable fields.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("invokeDelay") val invokeDelay: Int,
    @SerializedName("brandingCSS") val brandingCSS: String,
    @SerializedName("showLogo") val showLogo: Boolean,
    @SerializedName("bannerType") val bannerType: String,
    @SerializedName("featureReqSettings") val featureReqSettings: FeatureReqSettings,
    @SerializedName("invokeOn") val invokeOn: List<String>,
    @SerializedName("feedbackTypes") val feedbackTypes: List<String>,
    @SerializedName("widgetLookAndFeel") val widgetLookAndFeel: Map<String, Any>,
    @SerializedName("branding") val branding: Map<String, String>,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("feedbackSettings") val feedbackSettings: FeedbackSettings,
    @SerializedName("platform") val platform: String,
    @SerializedName("thanksStr") val thanksStr: String,
    @SerializedName("videoAudioMaxDuration") val videoAudioMaxDuration: Double,
    @SerializedName("remoteBtns") val remoteBtns: List<Any>,
    @SerializedName("bugSettings") val bugSettings: BugSettings,
    @SerializedName("requireEmail") val isRequireEmail: Boolean,
    @SerializedName("uploadFileMaxSize") val uploadFileMaxSize: Int,
    @SerializedName("bannerText") val bannerText: String?,
    @SerializedName("captureSystemDetails") val isCaptureSystemDetails: Boolean,
    @SerializedName("enabledTechnology") val enabledTechnology: List<String>,
    @SerializedName("logo") val logo: String,
    @SerializedName("qrUrl") val qrUrl: String,
    @SerializedName("screenshotMode") val screenshotMode: String,
    @SerializedName("localeString") val localeString: Localization,
)
