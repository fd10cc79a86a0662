/*
 * Builds one feedback submission for Gson to serialize. It holds the organization, product and
 * version identifiers, platform details, and user and context maps. Media URLs and comments are
 * nested as FeedbackMedia and FeedbackComments.
 */
package app.feedback

import com.google.gson.annotations.SerializedName
import timer.ApiKeys

/**
 * Only orgId, prodId and version have no default and must be passed. The rest default to empty
 * values, platformName to "Android", inputSource to "feedback", and feedbackType to
 * ApiKeys.feedbackType as read at construction. feedbackType is var, so it can be changed
 * afterwards.
 */
data class FeedbackRequest(
    @SerializedName("productRating")
    val productRating: Int? = 0,

    @SerializedName("userName")
    val userName: String? = "",

    @SerializedName("feedbackType")
    var feedbackType: String? = ApiKeys.feedbackType,

    @SerializedName("feedbackCategory")
    val feedbackCategory: String? = "",

    @SerializedName("bugPriority")
    val bugPriority: String? = "",

    @SerializedName("orgId")
    val orgId: String,

    @SerializedName("prodId")
    val prodId: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("platformName")
    val platformName: String? = "Android",

    @SerializedName("platformOs")
    val platformOs: String? = "",

    @SerializedName("platformVersion")
    val platformVersion: String? = "",

    @SerializedName("platformInfo")
    val platformInfo: Map<String, String> = mapOf(),

    @SerializedName("feedbackMedia")
    val feedbackMedia: FeedbackMedia = FeedbackMedia(),

    @SerializedName("feedbackComments")
    val feedbackComments: FeedbackComments = FeedbackComments(),

    @SerializedName("userDetails")
    val userDetails: Map<String, Any> = mapOf(),

    @SerializedName("contextDetails")
    val contextDetails: Map<String, Any> = mapOf(),

    @SerializedName("inputSource")
    val inputSource: String? = "feedback"
)
