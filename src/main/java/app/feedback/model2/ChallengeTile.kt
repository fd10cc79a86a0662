/*
 * Holds one challenge tile read from JSON by Gson, each property bound to its key by
 * @SerializedName, with the key id landing in challengeId. Status and reward reuse the shared tile
 * progress and reward types.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.TileProgressTracker
import com.alsabex.quilt.repo.model.etc.Reward
import com.google.gson.annotations.SerializedName

data class ChallengeTile(
    @SerializedName("id")
    val challengeId: String,
    @SerializedName("tileImage")
    val tileImage: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("rewardImage")
    val rewardImage: String?,
    @SerializedName("rewardText")
    val rewardText: String?,
    @SerializedName("progressionText")
    val progressionText: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("progressionValue")
    val progressionValue: Int,
    @SerializedName("status")
    val status: TileProgressTracker.Status,
    @SerializedName("reward")
    val reward: Reward?
) {
    /**
     * Prints every field under the label Data instead of the class name, while equals and hashCode
     * still come from the data class.
     */
    override fun toString(): String =
        "Data(challengeId=$challengeId, tileImage=$tileImage, title=$title, rewardImage=$rewardImage, " +
            "rewardText=$rewardText, progressionText=$progressionText, description=$description, " +
            "progressionValue=$progressionValue, status=$status, reward=$reward)"
}
