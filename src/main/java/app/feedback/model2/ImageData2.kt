/*
 * Holds optional image, title and id strings read from JSON, compared, hashed and printed by all
 * three.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class ImageData2(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("id")
    val id: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageData2) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so an instance with all three null hashes to 0 and equals any
        // other all-null one.
        var result = image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(image=$image, title=$title, id=$id)"
    }
}
