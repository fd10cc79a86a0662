/*
 * Holds a required title, description and image string from same-named JSON keys.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleDescriptionImage(
  @SerializedName("title")
  val title: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("image")
  val image: String
) {
  /**
   * Labels the output Data, not the class name.
   */
  override fun toString(): String = "Data(title=$title, description=$description, image=$image)"
}
