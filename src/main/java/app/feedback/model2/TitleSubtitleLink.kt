/*
 * Holds an optional title, subtitle and hyperlink string, all null by default; the JSON key
 * subtitle fills description.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleSubtitleLink(
  @SerializedName("title")
  val title: String? = null,

  @SerializedName("subtitle")
  val description: String? = null,

  @SerializedName("hyperlink")
  val hyperlink: String? = null
) {
  override fun toString(): String = "Data(title=$title, description=$description, hyperlink=$hyperlink)"
}
