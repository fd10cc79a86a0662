/*
 * Holds a tile's title and image URL; the URL comes from the JSON key image_url.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class TileImageData(
    @SerializedName("title")
    var title: String,
    @SerializedName("image_url")
    var imageURL: String)
