/*
 * Holds an optional title and a free-form type string, both null when not given.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleType(
  @SerializedName("title")
  val title: String? = null,

  @SerializedName("type")
  val type: String? = null
) {
  override fun toString(): String = "Data(title=$title, type=$type)"
}
