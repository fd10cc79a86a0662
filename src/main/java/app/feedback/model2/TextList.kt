/*
 * Wraps the list of strings found under the JSON key texts.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class TextList(
  @SerializedName("texts")
  val texts: List<String>
)
