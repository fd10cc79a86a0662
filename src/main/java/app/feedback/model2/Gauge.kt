/*
 * Holds a gauge's optional image, title, subtitle, description and Tooltip, mapped from same-named
 * JSON keys.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * fillPercentage alone has no default, so callers must pass it, even as null.
 */
data class Gauge(
  @SerializedName("image")
  val image: String? = null,

  @SerializedName("fillPercentage")
  val fillPercentage: Float?,

  @SerializedName("title")
  val title: String? = null,

  @SerializedName("subtitle")
  val subtitle: String? = null,

  @SerializedName("description")
  val description: String? = null,

  @SerializedName("tooltip")
  val tooltip: Tooltip? = null
)
