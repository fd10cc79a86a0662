/*
 * A ContentItem holding mutable TileImageData from the JSON key data, so it can sit among
 * ContentItem values.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TileElevatedCardImageComponent2(
  @SerializedName("data")
  var data: TileImageData? = null
): ContentItem() {
  override fun toString(): String = "TileElevatedCardImageComponent(data=$data)"
}
