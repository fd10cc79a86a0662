/*
 * Carries one feedback's free-text comment and chosen standard feedback entries for Gson.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackComments(
    @SerializedName("generalComment")
    val generalComment: String? = "",

    @SerializedName("standardFeedback")
    val standardFeedback: List<String> = listOf()
)
