/*
 * Describes a reward tracker: a required title and Int progressionValue, with nullable status,
 * image and progress text.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.TileRewardTracker.Status
import com.google.gson.annotations.SerializedName

/**
 * status reuses the Status type nested in TileRewardTracker rather than a type of its own.
 */
data class RewardTracker(
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: Status?,
    @SerializedName("rewardImage") val rewardImage: String?,
    @SerializedName("progressionText") val progressionText: String?,
    @SerializedName("progressionValue") val progressionValue: Int
) {
    /**
     * Prints as Data(...) with all five fields, nullable ones shown as null.
     */
    override fun toString(): String =
        "Data(title=$title, status=$status, rewardImage=$rewardImage, progressionText=$progressionText, progressionValue=$progressionValue)"
}
