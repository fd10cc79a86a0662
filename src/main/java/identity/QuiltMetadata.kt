package identity

import com.google.gson.annotations.SerializedName

/**
 * The page's metadata: its title.
 */
data class QuiltMetadata(
    @SerializedName("title") val title: String?
)
