package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Gson omits a null field from output by default, while "" still sends the key.
 */
data class FeedbackMedia(
    @SerializedName("image")
    var image: String? = "",

    @SerializedName("video")
    var video: String? = "",

    @SerializedName("file")
    var file: String? = "",

    @SerializedName("audio")
    var audio: String? = ""
) {
    /** Sets the stored file's URL by the attachment's kind; an unknown kind goes to "file". */
    fun image(url: String) { image = url }
    fun video(url: String) { video = url }
    fun audio(url: String) { audio = url }
    fun other(url: String) { file = url }
}
